/*
 * Tap on the error row's repeat; NoPaginate hands one to ErrorItem binding.
 */
package ru.selritor.nopaginate.callback;

public interface OnRepeatListener {
    void onClickRepeat();
}
