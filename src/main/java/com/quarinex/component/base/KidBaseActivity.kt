/*
 * An open FragmentActivity subclass that adds nothing, for other activities to extend.
 */
package com.quarinex.component.base

import androidx.fragment.app.FragmentActivity

open class KidBaseActivity : FragmentActivity()
