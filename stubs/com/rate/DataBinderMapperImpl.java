/*
 * Stand-in for the data-binding mapper of the "rate" library module, which is not here. The app's
 * mapper lists it as a dependency; it holds none of the app's layouts, so, like the other library
 * mappers that are not here, it maps nothing.
 */
package com.rate;

public class DataBinderMapperImpl extends com.github.byelab_core.DataBinderMapperImpl {
}
