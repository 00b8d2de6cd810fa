package app.model2

/**
 * @desc 所有回调函数最基础的的tag
 */
interface BaseCallback
