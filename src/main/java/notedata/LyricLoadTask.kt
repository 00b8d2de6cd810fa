package notedata

/**
 * A lyric load command (QrcLoadCommand, LyricLoadWithVersionCommand) as the song download service
 * hands it out; the service's cancelLoad/addTaskChangeListener runs it.
 */
interface LyricLoadTask : Task2
