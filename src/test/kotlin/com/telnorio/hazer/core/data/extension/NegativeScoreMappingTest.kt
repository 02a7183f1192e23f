/*
 * Makes two checks. A JSON inquiry answer parsed by Gson into InquiryNegativeScoreRemoteResponse
 * must map field by field into InquiryNegativeScoreEntity. Resources packaged with the app must
 * also resolve under Robolectric through the generated view binding and R. The JSON carries
 * negativePoint and isDrivingAllowed as strings, and the expected entity keeps them as strings.
 */
package com.telnorio.hazer.core.data.extension

import android.app.Application
import android.view.LayoutInflater
import com.google.gson.Gson
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.extension.negativeScore.toInquiryNegativeScoreEntity
import com.telnorio.hazer.core.data.source.entity.shayrad.InquiryNegativeScoreEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.shairad.InquiryNegativeScoreRemoteResponse
import com.telnorio.hazer.databinding.LayoutTouchBarBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// App comes into the build with the Hilt component; until then the plain Application hosts the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NegativeScoreMappingTest {

    @Test
    fun inquiryAnswerIsReadAsRetrofitWouldAndMappedToTheReportEntity() {
        val json = """{"id":"q-17","commissionAmount":12500.0,"licenseNumber":"9876543210",
            "negativePoint":"15","isDrivingAllowed":"true","certificateNumber":"C-42"}"""

        // GsonConverterFactory.create() also uses a default Gson, so this parses the same way the
        // Retrofit services do.
        val entity = Gson().fromJson(json, InquiryNegativeScoreRemoteResponse::class.java)
            .toInquiryNegativeScoreEntity()

        assertEquals(InquiryNegativeScoreEntity("q-17", 12500.0, "9876543210", "15", "true", "C-42"), entity)
    }

    @Test
    fun packagedResourcesAreFoundThroughTheGeneratedBindingAndR() {
        val context = RuntimeEnvironment.getApplication()

        // Inflating throws if the layout or one of its views can't be resolved from the packaged
        // resources.
        val binding = LayoutTouchBarBinding.inflate(LayoutInflater.from(context))

        assertEquals(R.id.header, binding.header.id)
        // The string must come from the app's own resources, not the test's.
        assertEquals("Hazer", context.getString(R.string.app_name))
    }
}
