/*
 * Wraps one mutable Progress; as a plain class, instances compare by identity.
 */
package com.sky.marslive.model.busevent

import com.sky.marslive.model.Progress

class EventDownloadProgress(var progress: Progress) {
}
