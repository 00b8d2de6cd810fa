/*
 * Converts ReportData objects into DataReportItem structs in list order, dropping null entries; a
 * null list throws, since the loop dereferences it.
 */
package com.lordaren.rif.reporter.protocol;

import com.lordaren.rif.reporter.data.ReportData;

import java.util.ArrayList;
import java.util.List;

import prirelor.DataReportItem;

public class ReportDataConverter {
    public static ArrayList<DataReportItem> toDataReportItems(List<ReportData> list) {
        ArrayList<DataReportItem> arrayList = new ArrayList<>();
        for (ReportData reportData : list) {
            if (reportData != null) {
                arrayList.add(reportData.toJCEStruct());
            }
        }
        return arrayList;
    }
}
