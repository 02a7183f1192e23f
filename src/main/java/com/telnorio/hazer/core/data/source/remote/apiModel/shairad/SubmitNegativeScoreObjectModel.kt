/*
 * Wraps a submit request body so it can travel as one Serializable object.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.shairad

import java.io.Serializable

data class SubmitNegativeScoreObjectModel (
    var submitObject : SubmitNegativeScoreRequestBody
): Serializable {

}
