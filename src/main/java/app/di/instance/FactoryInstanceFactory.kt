/*
 * Serves each get by calling create afresh, so no instance is kept between requests.
 */
package app.di.instance

import org.koin.core.definition.BeanDefinition

class FactoryInstanceFactory<T>(
    beanDefinition: BeanDefinition<T>
) : InstanceFactory<T>(beanDefinition) {
    override fun get(context: InstanceContext): T {
        return create(context)
    }
}
