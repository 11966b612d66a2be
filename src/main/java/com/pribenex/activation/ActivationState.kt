/*
 * Lists the stages of activation as singleton states, so a when expression over them can be
 * exhaustive.
 */
package com.pribenex.activation

sealed class ActivationState {
    data object Inactive : ActivationState()
    data object Activating : ActivationState()
    data object Success : ActivationState()
    data object Failure : ActivationState()
    data object Active : ActivationState()
}
