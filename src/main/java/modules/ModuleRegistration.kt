package modules

import Sa.b_2
import Sa.e_2
import fa.c_2

fun e_2.registerClass(clazz: c_2): e_2 {
    // Writes back e() plus clazz through f() before the type key is built.
    a().c().f(a().c().e() + clazz)
    val typeKey = b_2.a(clazz, a().c().c(), a().c().d())
    b().h(typeKey, a())
    return this
}
