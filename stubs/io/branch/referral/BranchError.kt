/*
 * Stand-in for the Branch SDK's error (see Branch.kt); the stand-in reports none.
 */
package io.branch.referral

class BranchError(val message: String)
