package performance

import services.Service2

/** The adapter that StubServiceFactory hands the downgrade service; the service calls nothing on it. */
interface PerformanceAdapter : Service2
