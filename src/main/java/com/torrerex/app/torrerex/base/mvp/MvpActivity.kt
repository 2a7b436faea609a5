/*
 * Base activity that inflates the subclass's layout, builds its view binding by reflection, then
 * lets the subclass set itself up. In onCreate the order is fixed: first the layout is inflated
 * and set, then the binding is constructed, then iv_icon is looked up, and only then does initView
 * run. By the time initView runs, binding and mIcon are ready.
 */
package com.torrerex.app.torrerex.base.mvp

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import java.lang.reflect.ParameterizedType

import com.torrerex.app.R
import com.wp.commonlib.http.ApiService

abstract class MvpActivity<P, B> : Activity() {
    var presenter: P? = null
        private set
    var binding: B? = null
        private set
    lateinit var mIcon: ImageView
    val apiService = ApiService()

    abstract fun getLayoutId(): Int

    abstract fun initView()

    fun setPresenter(presenter: P): P? {
        this.presenter = presenter
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(getLayoutId(), null)
        setContentView(root)
        // This works only when the concrete class directly extends MvpActivity with concrete type
        // arguments. Index 1 is B, and its class needs a public constructor taking one View.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass.getConstructor(View::class.java).newInstance(root) as B
        // Every layout used with this base must contain iv_icon, or the non-null assignment
        // throws.
        mIcon = findViewById(R.id.iv_icon)
        initView()
    }
}
