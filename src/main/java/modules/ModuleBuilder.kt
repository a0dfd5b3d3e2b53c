package modules

import Xa.a_2

/**
 * Inline, so the declaration lambda runs in place on the new module without a function object.
 */
inline fun buildModule(
    isRoot: Boolean = false,
    moduleDeclaration: a_2.() -> Unit
): a_2 {
    val module = a_2(isRoot)
    moduleDeclaration.invoke(module)
    return module
}
