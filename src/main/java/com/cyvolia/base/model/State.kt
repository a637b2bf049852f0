/*
 * Three plain status values, DONE, LOADING and ERROR, with no data.
 */
package com.cyvolia.base.model

enum class State {
    DONE,
    LOADING,
    ERROR
}
