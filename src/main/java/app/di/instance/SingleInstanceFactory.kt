/*
 * Keeps one instance per factory: get builds it under a lock on first use and hands back the
 * stored value afterwards.
 */
package app.di.instance

import org.koin.core.definition.BeanDefinition
import org.koin.mp.KoinPlatformTools

class SingleInstanceFactory<T>(
    beanDefinition: BeanDefinition<T>
) : InstanceFactory<T>(beanDefinition){

    private var instance: T? = null

    private fun requireInstance():T {
        return instance ?: throw IllegalStateException("Single instance created couldn't return value")
    }

    /**
     * Builds only while nothing is stored; once set, returns the stored value instead of a new
     * one.
     */
    override fun create(context: InstanceContext): T {
        return if(instance == null) {
            super.create(context)
        } else requireInstance()
    }

    override fun get(context: InstanceContext): T{
        // The instance is created at most once, under a lock on this factory
        KoinPlatformTools.synchronized(this) {
            if(!isCreated(context)) {
                instance = create(context)
            }
        }
        return requireInstance()
    }

    /**
     * Ignores the context; true as soon as any instance is stored.
     */
    fun isCreated(context: InstanceContext):Boolean {
        return instance != null
    }

}
