/*
 * Dagger-injected activity base that adds nothing beyond what DaggerActivity provides.
 */
package com.talvomex.worker.ui.base

import dagger.android.DaggerActivity

abstract class BaseActivity : DaggerActivity()
