// Stands in for com.ahzy.base.util.BindingInflater (ahzy base library): inflates the binding class that a screen's
// class names as a type argument, through that class's static inflate(LayoutInflater, ViewGroup, boolean).
package com.ahzy.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object BindingInflater {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
        val cls = typeArgument(owner, ViewBinding::class.java)!!
        return cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
    }

    /** The first type argument of the owner's superclasses that is a [bound] class. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> typeArgument(owner: Any, bound: Class<T>): Class<out T>? {
        var cls: Class<*>? = owner.javaClass
        while (cls != null) {
            (cls.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
                if (it is Class<*> && bound.isAssignableFrom(it)) return it as Class<out T>
            }
            cls = cls.superclass
        }
        return null
    }
}
