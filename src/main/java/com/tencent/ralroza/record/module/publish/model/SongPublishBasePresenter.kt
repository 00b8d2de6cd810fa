package com.tencent.ralroza.record.module.publish.model

/** The publish page's base presenter, written once in the wesing package. */
typealias SongPublishBasePresenter = com.tencent.wesing.record.module.publish.model.SongPublishBasePresenter
