/*
 * Turns method timing entries into log lines sent through a printer supplied by the caller.
 * printCostTree walks the tree depth-first and prints each entry at or above the threshold,
 * indented by depth, before recursing into its children. Below the top level it also reports
 * method names that appear at least five times. printMethodList prints a single flat level.
 * logStartUpRecord serializes a record to a file through ObjectFileWriter.
 */
package util.trace;

import com.tencent.timecostcollector.data.MethodTimeCost;
import com.tencent.timecostcollector.data.StartUpRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MethodCostPrinter {

    public static void printCostTree(List<MethodTimeCost> costs, int depth, int costThresholdms, collector.CostCollector.LogPrinter logPrinter) {
        // The header line is printed only by the top-level call.
        if (depth == 0) {
            logPrinter.print("开始打印方法堆栈");
        }
        if (costs != null && costs.size() > 0) {
            Map<String, List<MethodTimeCost>> multiExecutionMap = new HashMap<>();
            for (MethodTimeCost costEntity : costs) {
                if (costEntity == null) {
                    continue;
                }
                String methodName = costEntity.getMethodName();
                // Every non-null entry is grouped, including those below the threshold, but not at
                // depth 0, so repeated top-level calls are never summarized.
                if (depth > 0) {
                    if (!multiExecutionMap.containsKey(methodName)) {
                        ArrayList<MethodTimeCost> methodCostEntities = new ArrayList<>();
                        methodCostEntities.add(costEntity);
                        multiExecutionMap.put(methodName, methodCostEntities);
                    } else {
                        multiExecutionMap.get(methodName).add(costEntity);
                    }
                }
                // Skipping here also skips the entry's whole subtree, because the recursion below
                // is never reached.
                if (costEntity.getCost() < costThresholdms) continue;
                StringBuilder logBuilder = new StringBuilder();
                // Each depth level adds the prefix "| "; for example, depth 2 with method foo
                // costing 12 ms prints "| | -foo: 12ms".
                for (int i = 0; i < depth; i++) {
                    logBuilder.append("|");
                    logBuilder.append(" ");
                }
                logBuilder.append("-");
                logBuilder.append(costEntity.getMethodName());
                if (costEntity.hasDetail()) {
                    logBuilder.append(" (");
                    logBuilder.append(costEntity.getDetail());
                    logBuilder.append(")");
                }
                logBuilder.append(": ");
                logBuilder.append(costEntity.getCost());
                logBuilder.append("ms");
                if (costEntity.isUnfinished()) {
                    logBuilder.append("(unfinished)");
                }
                // Only top-level lines carry the entry's label, and each top-level entry is
                // followed by a blank line after its subtree.
                if (depth == 0) {
                    logBuilder.append("  --");
                    logBuilder.append(costEntity.getLabel());
                }
                logPrinter.print(logBuilder.toString());
                // The recursive call starts a new grouping map for the children, so repetition
                // counts are kept per parent list.
                printCostTree(costEntity.getChildren(), depth + 1, costThresholdms, logPrinter);

                if (depth == 0) {
                    logPrinter.print(" ");
                }
            }
            // These summary lines follow all the individual entries of this list, at the same
            // indentation, in HashMap iteration order, which is not fixed.
            Set<Map.Entry<String, List<MethodTimeCost>>> entrySet = multiExecutionMap.entrySet();
            for (Map.Entry<String, List<MethodTimeCost>> entry : entrySet) {
                String methodName = entry.getKey();
                List<MethodTimeCost> costList = entry.getValue();
                // A name needs five or more runs and a summed cost strictly above the threshold,
                // while the per-entry test allows equality. For example, five calls of 3 ms with
                // threshold 10 sum to 15 and are reported, even though each call alone was
                // skipped.
                if (costList.size() >= 5) {
                    long actualCost = 0;
                    for (MethodTimeCost costEntity : costList) {
                        actualCost += costEntity.getCost();
                    }
                    if (actualCost > costThresholdms) {
                        StringBuilder logBuilder = new StringBuilder();
                        for (int i = 0; i < depth; i++) {
                            logBuilder.append("|");
                            logBuilder.append(" ");
                        }
                        logBuilder.append("- 多次执行");
                        logBuilder.append(methodName);
                        logBuilder.append("  执行次数: ");
                        logBuilder.append(costList.size());
                        logBuilder.append("  ");
                        logBuilder.append(actualCost);
                        logBuilder.append("ms");
                        logPrinter.print(logBuilder.toString());
                    }
                }
            }
        }
    }

    /**
     * Unlike printCostTree, this ignores children, detail and label and does no grouping, and the
     * header is printed even for a null or empty list.
     */
    public static void printMethodList(List<MethodTimeCost> costs, int costThresholdms, collector.CostCollector.LogPrinter logPrinter) {
        logPrinter.print("开始打印一级方法列表");
        if (costs != null && costs.size() > 0) {
            for (MethodTimeCost costEntity : costs) {
                if (costEntity == null) {
                    continue;
                }
                if (costEntity.getCost() < costThresholdms) continue;
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append("-");
                logBuilder.append(costEntity.getMethodName());
                logBuilder.append(": ");
                logBuilder.append(costEntity.getCost());
                logBuilder.append("ms");
                if (costEntity.isUnfinished()) {
                    logBuilder.append("(unfinished)");
                }
                logPrinter.print(logBuilder.toString());
            }
        }
    }

    /**
     * methodPath is the directory created if missing, and the record is written to path; the
     * printed line shows path with the true or false result of the write.
     */
    public static void logStartUpRecord(String methodPath, String path, StartUpRecord startUpRecord, collector.CostCollector.LogPrinter logPrinter) {
        File file = new File(methodPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        boolean result = ObjectFileWriter.writeObject(path, startUpRecord);
        logPrinter.print("path:" + path + " " + result);
    }
}
