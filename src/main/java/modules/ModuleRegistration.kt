package modules

import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.indexKey
import kotlin.reflect.KClass

fun KoinDefinition<*>.registerClass(clazz: KClass<*>): KoinDefinition<*> {
    // Writes back e() plus clazz through f() before the type key is built.
    factory.beanDefinition.secondaryTypes = factory.beanDefinition.secondaryTypes + clazz
    val typeKey = indexKey(clazz, factory.beanDefinition.qualifier, factory.beanDefinition.scopeQualifier)
    module.h(typeKey, factory)
    return this
}
