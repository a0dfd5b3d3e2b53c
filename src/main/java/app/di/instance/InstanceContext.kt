package app.di.instance

import app.di.logger.Logger
import app.di.qualifier.Qualifier
import app.di.scope.Scope

/**
 * Passed into each factory call; qualifier stays null unless one is given.
 */
class InstanceContext(
    val logger: Logger,
    val scope: Scope,
    val qualifier: Qualifier? = null
)
