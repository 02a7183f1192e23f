package com.telnorio.hazer.core.data.extension.pagename

import com.telnorio.hazer.core.data.source.entity.pagename.PageNameEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.pagename.PageNameRemoteResponse

//---------------------------------------------------------PageName----------------------------------------------------------
fun PageNameRemoteResponse.toPageNameEntity(): PageNameEntity = PageNameEntity(
    page = page,
    url = url,
    expiryTime = expiryTime,
    status = status
)
