// Stand-in for the Play In-App Review library's ReviewInfo (com.google.android.play:review; the
// Play Store's review service cannot be reached here): the token of one review flow.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
