/*
 * Steps through a non-empty list of classes with the previous and next controls of DCSelector,
 * showing the current class name and reporting each change to an optional callback.
 */
package com.zenvatra.dcteachers.widget

import android.content.Context
import android.util.AttributeSet
import com.zenvatra.dcteachers.database.model.ClassEntity

class DCClassSelector @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : DCSelector(context, attrs, defStyle) {

    private lateinit var classes: List<ClassEntity>
    /**
     * Holds -1 until setClasses; after that it is always a valid index into classes.
     */
    private var index = -1

    private var callback: ((ClassEntity) -> Unit)? = null

    /**
     * Passes whether a previous or a next class exists; for example, with 3 classes at index 2 the
     * next state gets false.
     */
    private fun refresh() {
        labelText = classes[index].className
        modifyPreviousButtonState(index > 0)
        modifyNextButtonState(index + 1 < classes.size)
    }

    override fun onNextButtonClick() {
        if (index + 1 < classes.size) {
            index++
            refresh()
            callback?.invoke(classes[index])
        }
    }

    override fun onPreviousButtonClick() {
        if (index > 0) {
            index--
            refresh()
            callback?.invoke(classes[index])
        }
    }

    override fun onLabelClick() {
    }

    /**
     * Throws on an empty list because refresh reads classes[0]; the callback is not invoked for
     * this initial selection.
     */
    fun setClasses(classes: List<ClassEntity>, callback: ((ClassEntity) -> Unit)?) {
        if (classes.isEmpty()) throw Exception("Classes cannot be empty")
        this.classes = classes
        index = 0
        this.callback = callback
        refresh()
    }
}
