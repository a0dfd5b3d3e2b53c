/*
 * Carries the logger, scope and optional qualifier that instance factories receive on each call.
 */
package app.di.instance

import org.koin.core.logger.Logger
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class InstanceContext(
    val logger: Logger,
    val scope: Scope,
    val qualifier: Qualifier? = null
)
