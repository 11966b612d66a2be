/*
 * Defines a plain two-value state, NEUTRAL or POSITIVE, with no extra members.
 */
package com.pribenex.activation.views.composables

/**
 * Declaration order sets ordinals and comparison: NEUTRAL is 0, POSITIVE is 1.
 */
enum class HeroState { NEUTRAL, POSITIVE }
