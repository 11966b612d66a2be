package com.pribenex.activation

import androidx.compose.runtime.mutableStateOf
import com.pribenex.AuthService
import com.pribenex.Customer
import com.pribenex.PribeNex
import com.pribenex.PurchasesService
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.suspendCoroutine

/**
 * Activates the Growth Bundle for a deep-link [token]: a signed-in user who already holds the
 * entitlement is Active; otherwise the token signs in, and its user is Success with the
 * entitlement and Inactive without it. Anything that fails ends in Failure.
 */
class ActivationViewModel(
    private val auth: AuthService,
    private val purchases: PurchasesService,
    private val token: String,
) {
    val activationState = mutableStateOf<ActivationState>(ActivationState.Activating)

    suspend fun initiate() {
        activationState.value = try {
            val currentUser = auth.currentUser
            if (currentUser != null && identify(currentUser.id).isEntitled()) {
                ActivationState.Active
            } else {
                val user = auth.signIn(token).user
                when {
                    user == null -> ActivationState.Failure
                    identify(user.id).isEntitled() -> ActivationState.Success
                    else -> ActivationState.Inactive
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ActivationState.Failure
        }
    }

    private suspend fun identify(customerId: String): Customer = suspendCoroutine { continuation ->
        purchases.identify(customerId) { continuation.resumeWith(it) }
    }

    private fun Customer.isEntitled() = entitlements.containsKey(PribeNex.ENTITLEMENT)
}
