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
     * entity is null, every getter returns null.
     */
    private val about: AboutEntity? = sharedUseCase.getContentFromLocal().aboutEntity
    override fun getDescription(): String? {
        return about?.description
    }

    override fun getInstagramUrl(): String? {
        return about?.instagram
    }

    override fun getLinkedinUrl(): String? {
        return about?.linkedin
    }

    override fun getWebUrl(): String? {
        return about?.webSite
    }

    override fun getLocationAddress(): String? {
        return about?.location
    }
}
