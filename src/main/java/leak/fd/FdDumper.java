package leak.fd;

import com.tencent.rmonitor.fd.dump.FdLeakDumpResult;

/**
 * fd泄漏的dumper
 */
public interface FdDumper {

    /**
     * dump文件泄漏
     */
    FdLeakDumpResult dump(String path);

    /**
     * 获取dump的类型
     *
     * @return dump的类型
     */
    int getType();
}
