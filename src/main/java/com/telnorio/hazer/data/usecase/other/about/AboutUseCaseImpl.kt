package com.telnorio.hazer.data.usecase.other.about

import com.telnorio.hazer.core.data.source.entity.config.AboutEntity
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase
import com.telnorio.hazer.core.domain.other.about.AboutUseCase
import javax.inject.Inject

class AboutUseCaseImpl @Inject constructor(
    sharedUseCase: ContentSharedUseCase
) : AboutUseCase {
    /**
     * Read once when this instance is built, so later content changes are not seen here. If the
     * entity is null, every value is empty.
     */
    private val about: AboutEntity? = sharedUseCase.getContentFromLocal().aboutEntity
    override val description: String
        get() = about?.description.orEmpty()

    override val instagramUrl: String
        get() = about?.instagram.orEmpty()

    override val linkedinUrl: String
        get() = about?.linkedin.orEmpty()

    override val webUrl: String
        get() = about?.webSite.orEmpty()

    override val locationAddress: String
        get() = about?.location.orEmpty()
}
