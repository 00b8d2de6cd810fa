package app.service.providers

import com.tencent.ralroza.record.report.RecordErrorManager
import services.BasePresenter
import services.Service2 as Service
import services.ServiceBuilder
import services.ServiceManager2 as ServiceManager

/** Hands out IRecordErrorService as RecordErrorManager, which keeps the last recording error it reported. */
class RecordErrorServiceBuilder : ServiceBuilder {
    override fun build(serviceManager: ServiceManager): BasePresenter<out Service> = RecordErrorManager
}
