/*
 * Empty marker interface that presenters and view contracts use as their view bound.
 */
package com.talvomex.worker.ui.base

interface MvpView
