/*
 * Module stores instance factories in a map keyed by a string built from each definition's primary
 * type, qualifier and scope qualifier. It also keeps single-instance factories, exports and nested
 * submodules. Equality and hashing use only a generated id, so two modules match only when they
 * share that id.
 */
package di

import org.koin.core.definition.indexKey
import app.di.instance.InstanceFactory
import app.di.instance.SingleInstanceFactory
import org.koin.mp.KoinPlatformTools

class Module(
	val isRoot: Boolean
) {

	private val key = KoinPlatformTools.generateId()
	internal var instances: HashSet<SingleInstanceFactory<*>> = HashSet()
	internal val factories: HashMap<String, InstanceFactory<*>> = HashMap()
	internal val exports = HashSet<SingleInstanceFactory<*>>()
	internal val submodules: MutableList<Module> = ArrayList()

	override fun equals(
		other: Any?
	) =
		when {
			this === other -> true
			other != null && this::class == other::class -> {
				with(other as Module) {
					if (this@Module.key != other.key) {
						false
					} else {
						true
					}
				}
			}
			else -> false
		}

	internal fun addInstance(
		instanceFactory: SingleInstanceFactory<*>
	) {
		instances.add(instanceFactory)
	}

	/**
	 * Registering twice with the same type, qualifier and scope qualifier replaces the earlier
	 * factory, because addFactory overwrites the map entry.
	 */
	internal fun register(
		instanceFactory: InstanceFactory<*>
	) {
		with(instanceFactory.definition) {
			addFactory(indexKey(primaryType, qualifier, scopeQualifier), instanceFactory)
		}
	}

	internal fun addFactory(
		mapping: String,
		factory: InstanceFactory<*>
	) {
		factories[mapping] = factory
	}

	override fun hashCode() =
		key.hashCode()
}
