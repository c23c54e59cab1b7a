package com.talvomex.worker.data.exceptions

class RetrofitException : Exception() {

    // All instances are equal to each other
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or subclass instance has a different class, so it is unequal.
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
