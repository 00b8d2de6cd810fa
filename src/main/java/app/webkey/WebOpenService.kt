package app.webkey

import com.lordaren.micro.service.ISimpleService

/**
 * Declares no members beyond those inherited from ISimpleService.
 */
interface WebOpenService : ISimpleService
