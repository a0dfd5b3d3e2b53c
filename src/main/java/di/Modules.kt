/*
 * Modules flattens a tree of modules into one ordered set and raises the duplicate-definition
 * error.
 */
package di

import org.koin.core.error.DefinitionOverrideException as DuplicateDefinitionException
import app.di.instance.InstanceFactory

object Modules {

	fun flatten(modules: List<Module>): Set<Module> {
		// Insertion order puts each parent before its submodules, and a module reached twice is
		// kept once, matched by its id.
		val all = LinkedHashSet<Module>()
		collect(modules = modules, all)
		return all
	}

	// Depth-first walk over the included modules
	private fun collect(modules: List<Module>, out: MutableSet<Module>) {
		modules.forEach { module ->
			out += module
			collect(module.submodules, out)
		}
	}

	fun throwDuplicate(
		factory: InstanceFactory<*>,
		mapping: String
	): Nothing {
		throw DuplicateDefinitionException("Already existing definition for ${factory.definition} at $mapping")
	}
}
