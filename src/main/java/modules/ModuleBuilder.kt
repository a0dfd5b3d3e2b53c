/*
 * Creates a Koin Module with the root flag, applies the declaration block, and returns it.
 */
package modules

import org.koin.core.module.Module

inline fun buildModule(
    isRoot: Boolean = false,
    moduleDeclaration: Module.() -> Unit
): Module {
    val module = Module(isRoot)
    moduleDeclaration.invoke(module)
    return module
}
