@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package modules

import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.indexKey
import kotlin.reflect.KClass

fun KoinDefinition<*>.registerClass(clazz: KClass<*>): KoinDefinition<*> {
    // Writes back secondaryTypes plus clazz before the type key is built.
    factory.beanDefinition.secondaryTypes = factory.beanDefinition.secondaryTypes + clazz
    val typeKey = indexKey(clazz, factory.beanDefinition.qualifier, factory.beanDefinition.scopeQualifier)
    module.saveMapping(typeKey, factory)
    return this
}
