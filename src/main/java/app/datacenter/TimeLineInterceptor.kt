package app.datacenter

/**
 * Marks what a TimeLinePitchDriver hands its timeline to; DataCenterPitchModel registers itself.
 */
interface TimeLineInterceptor
