// Stand-in for the upload SDK's report record (com.tencent.upload.uinterface.Report); no field is read.
package com.tencent.upload.uinterface;

public class Report {
}
