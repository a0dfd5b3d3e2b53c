package app.di.instance

import org.koin.core.definition.BeanDefinition
import org.koin.core.parameter.emptyParametersHolder

/**
 * The base of this package's instance factories: [create] builds a new instance from the
 * definition, in the context's scope; [get] decides when to build one.
 */
abstract class InstanceFactory<T>(val definition: BeanDefinition<T>) {

    abstract fun get(context: InstanceContext): T

    open fun create(context: InstanceContext): T =
        definition.definition(context.scope, emptyParametersHolder())
}
