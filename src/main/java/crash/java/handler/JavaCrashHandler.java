/*
 * Installs itself as the process-wide default uncaught exception handler and turns a throwable
 * into a CrashDetailBean filled with device, environment, log and stack data. It then hands the
 * bean to CrashReporter for logging, filtering, saving and upload. For real crashes it afterwards
 * chains to the previously installed handler or kills the process. handleCrash serves both
 * crashes, arriving through uncaughtException under threadLock, and caught exceptions reported
 * with isCrash false, which never chain or kill. Registration is toggled by onStrategyChanged and
 * capped by registerCount, while the static lastThreadName detects a repeated crash on the same
 * thread name.
 */
package crash.java.handler;

import android.content.Context;

import app.env.AppInfo;
import app.env.CrashEnvironment;

import com.lordaren.fireeye.crash.comm.strategy.StrategyBean;
import com.lordaren.fireeye.crash.crashmodule.CrashDetailBean;

import crash.strategy.RemoteStrategy;
import crash.util.CrashUtils;
import crash.util.ErrorLog;
import crash.util.UserLogCollector;

import java.util.HashMap;

public class JavaCrashHandler implements Thread.UncaughtExceptionHandler
{
  // if registerCount >= 10, not registered again
  private static final int MAX_REGISTER_LIMIT = 10;
  public boolean registered = false;
  /**
   * Incremented only when register actually installs this handler and decremented by unregister;
   * register refuses once it reaches MAX_REGISTER_LIMIT.
   */
  public int registerCount;
  /**
   * Any non-null handler that was the default before register ran; handleCrash chains to it first,
   * and unregister restores it.
   */
  public Thread.UncaughtExceptionHandler systemDefaultHandler;
  /**
   * Set only when the previous default was Android's RuntimeInit handler, and used as the fallback
   * when systemDefaultHandler cannot be called.
   */
  public Thread.UncaughtExceptionHandler systemHandler;
  public final CrashEnvironment environment;
  public final CrashReporter reporter;
  public final RemoteStrategy config;
  public final Context context;

  /**
   * Shared across instances and only read or written while holding threadLock.
   */
  public static String lastThreadName = null;
  public static final Object threadLock = new Object();

  public JavaCrashHandler(Context context, CrashReporter reporter, RemoteStrategy config, CrashEnvironment environment)
  {
    this.context = context;
    this.reporter = reporter;
    this.config = config;
    this.environment = environment;
  }

  // 截断大于maxLength的message为新的字符串
  public static String truncateMessage(Throwable t, int maxLength)
  {
    if (t.getMessage() == null)
    {
      return "";
    }

    // A negative maxLength disables the cut; with maxLength 1000 a 1500-character message keeps
    // its first 1000 characters plus the size notice.
    if (maxLength >= 0 && t.getMessage().length() > maxLength)
    {
      return t.getMessage().substring(0, maxLength) + "\n[Message over limit size:" + maxLength + ", has been cutted!]";
    }

    return t.getMessage();
  }

  /**
   * 将崩溃堆栈转换为字符串
   *
   * @param e 异常信息
   * @return 堆栈字符串
   */
  public static String stackTraceToString(Throwable e, int maxLength)
  {
    if (e == null)
    {
      return null;
    }

    StringBuilder ret = new StringBuilder();

    try
    {
      if (e.getStackTrace() != null) // sometimes value is null
      {
        //获取堆栈信息
        for (StackTraceElement stackElement : e.getStackTrace())
        {
          // The length is checked before each append, so output can exceed maxLength by one frame:
          // with limit 100 and 60-character frames, two frames (122 chars) are written before the
          // marker. A maxLength of 0 or less means no limit.
          if (maxLength > 0 && ret.length() >= maxLength)
          {
            ret = ret.append("\n").append("[Stack over limit size :" + maxLength + " , has been cutted !]");
            break;
          }
          else
          {
            ret.append(stackElement.toString()).append("\n");
          }
        }
      }
    }
    catch (Throwable ex)
    {
      ErrorLog.error("gen stack error %s", ex.toString());
    }

    return ret.toString();
  }

  public void killProcess(Thread crashThread, Throwable e)
  {
    ErrorLog.error("current process die");

    // System.exit runs only if killProcess returns without ending the process.
    android.os.Process.killProcess(android.os.Process.myPid());
    System.exit(1);
  }

  /**
   * 判断handler是否已在当前堆栈的uncaughtException中
   *
   * @param expectedHandler 预期的handler
   * @return handler不在堆栈中时返回true
   */
  public final boolean isHandlerInStack(Thread.UncaughtExceptionHandler expectedHandler)
  {
    if (expectedHandler == null)
    {
      return true;
    }

    // Classes are matched by name, so any instance of the same handler class on the stack counts;
    // the result is true when none is found, so the caller avoids re-entering a handler that is
    // already running further up.
    boolean hasRuntimeInit = false;
    String runtimeHandlerName = expectedHandler.getClass().getName();
    StackTraceElement[] elements = Thread.currentThread().getStackTrace();
    for (StackTraceElement element : elements)
    {
      // 判断该handler是否还在堆栈中
      String className = element.getClassName();
      String methodName = element.getMethodName();
      if (runtimeHandlerName.equals(className) && "uncaughtException".equals(methodName))
      {
        hasRuntimeInit = true;
        break;
      }
    }

    return !hasRuntimeInit;
  }

  /**
   * 判断重复线程,只依赖名称
   */
  public final boolean isDuplicateThread(Thread paramThread)
  {
    boolean result = false;
    synchronized (threadLock)
    {
      // Any name other than the stored one is recorded and returns false; a second crash on a
      // thread with the same name (even a different Thread object) returns true.
      if (lastThreadName == null || !paramThread.getName().equals(lastThreadName))
      {
        lastThreadName = paramThread.getName();
      } else
      {
        result = true;
      }
    }
    return result;
  }

  /**
   * 变更监听状态
   */
  public synchronized void onStrategyChanged(StrategyBean localStrategyBean)
  {
    if (localStrategyBean != null)
    {
      // Acts only when the bean's u flag differs from the current registered state, so repeated
      // identical strategies do nothing; a null bean is ignored.
      boolean needChanged = (localStrategyBean.u != registered);

      if (needChanged)
      {
        ErrorLog.info("java changed to %b", localStrategyBean.u);

        if (localStrategyBean.u)
        {
          register();
        }
        else
        {
          unregister();
        }
      }
    }
  }

  /**
   * 处理任务堆栈
   */
  public CrashDetailBean buildCrashDetail(Thread thread, Throwable throwable, boolean isCrash, String crashTypeStr, byte[] appendedInfo)
  {
    if (throwable == null)
    {
      ErrorLog.warn("We can do nothing with a null throwable.");
      return null;
    }

    boolean isAnrCreat = CrashConfig.getInstance().isAnrOccurred();
    String andAnrMaker = " This Crash Caused By ANR , PLS To Fix ANR , This Trace May Be Not Useful![FireEye]";
    // The marker is appended only in the branch without a distinct root cause, and only for real
    // crashes while an ANR is flagged.
    andAnrMaker = isAnrCreat && isCrash ? andAnrMaker : "";
    if (isAnrCreat && isCrash)
    {
      ErrorLog.error("This Crash Caused By ANR , PLS To Fix ANR , This Trace May Be Not Useful!");
    }
    CrashDetailBean bean = new CrashDetailBean();

    bean.W = AppInfo.getFreeMemory();
    bean.X = AppInfo.getFreeStorage();
    bean.Y = AppInfo.getFreeSdCard();
    bean.Z = environment.getTotalMemory();
    bean.k0 = environment.getTotalStorage();

    bean.l0 = environment.getTotalSdCard();

    bean.Q = CrashUtils.collectLog(this.context, CrashConfig.logMaxSize, CrashConfig.logEnabled);

    // 用户自定义日志
    bean.S = UserLogCollector.getUserLogBytes();
    ErrorLog.info("user log size:%d", (bean.S == null ? 0 : bean.S.length));

    // 崩溃类型
    bean.t = isCrash ? 0 : 2;

    bean.w = environment.getAppVersion();

    bean.x = environment.launchTime;
    bean.y = environment.getUserId();

    bean.E = environment.getDeviceModel();

    String sb = throwable.getClass().getName();
    String sbStr = truncateMessage(throwable, 1000);
    if (sbStr == null)
    {
      sbStr = "";
    }

    String finalMessage;
    String stack;
    int stackLen = throwable.getStackTrace().length;
    boolean hasCuase = throwable.getCause() != null;
    ErrorLog.error("stack frame :%d, has cause %b", stackLen, hasCuase);
    String firstLine = stackLen > 0 ? throwable.getStackTrace()[0].toString() : "";

    Throwable cause = throwable;
    // Walks to the deepest cause; for A caused by B caused by C, cause ends at C.
    while (cause != null && cause.getCause() != null)
    {
      cause = cause.getCause();
    }

    // 如果找到了最原始异常的堆栈
    if (cause != null && cause != throwable)
    {
      // With a distinct root cause, the bean's class, message and first-frame fields come from
      // that root, and the composed text shows the outer class, message and first frame, then
      // "Caused by" with the root's class, message and stack.
      bean.F = cause.getClass().getName();
      bean.G = truncateMessage(cause, 1000);
      if (bean.G == null)
      {
        bean.G = "";
      }

      if (cause.getStackTrace().length > 0)
      {
        bean.H = cause.getStackTrace()[0].toString();
      }

      sb = bean.F;
      sbStr = bean.G;

      stack = stackTraceToString(cause, CrashConfig.maxStackLength);
      finalMessage = String.format("%s:%s\n%s\n......\nCaused by:\n%s:%s\n%s", throwable.getClass().getName(), truncateMessage(throwable, 1000), firstLine, sb, sbStr, stack);
      bean.I = finalMessage;
    }
    else
    {
      stack = stackTraceToString(throwable, CrashConfig.maxStackLength);
      bean.F = throwable.getClass().getName();
      bean.G = (finalMessage = truncateMessage(throwable, 1000) + andAnrMaker);
      if (finalMessage == null)
      {
        bean.G = "";
      }
      bean.H = firstLine;
      bean.I = stack;
    }
    bean.J = System.currentTimeMillis();
    // Runs before the try block, so the digest of the stored text is set even if later collection
    // fails.
    bean.M = CrashUtils.digest(bean.I.getBytes());

    try
    {
      // 获取所有的线程堆栈
      bean.T = CrashUtils.getAllThreadStacks(CrashConfig.maxStackLength, false);
      bean.U = environment.packageName;

      String threadName = thread.getName();
      String threadPri = thread.getId() + "";
      bean.V = threadName + "(" + threadPri + ")";
      // Replaces whatever getAllThreadStacks captured for the crashing thread, keyed as
      // "name(id)", with the stack built above (the root cause's stack when one exists).
      bean.T.put(bean.V, stack);

      String processName = environment.getProcessName();
      bean.m0 = processName;

      bean.z = environment.getCpuAbi();
      bean.A = environment.getRomName();

      bean.r0 = environment.buildFingerprint;
      // 是否为模拟器
      bean.s0 = environment.isEmulator();

      // 是否异常崩溃
      if (isCrash)
      {
        reporter.collectCrashExtras(bean);
      }
      else
      {
        // Caller-supplied data is attached only for caught exceptions and only when non-empty: the
        // string goes into a one-entry map under "UserData", and the bytes are stored as given.
        boolean checkError = crashTypeStr != null && crashTypeStr.length() > 0;
        boolean checkAppend = appendedInfo != null && appendedInfo.length > 0;
        if (checkError)
        {
          bean.t0 = new HashMap<String, String>(1);
          bean.t0.put("UserData", crashTypeStr);
        }

        if (checkAppend)
        {
          bean.z0 = appendedInfo;
        }
      }

      bean.v0 = environment.getOpenFdCount();
      bean.w0 = environment.getThreadCount();
      bean.x0 = environment.getAllocatedMemory();
      bean.y0 = environment.getAvailableMemory();
    }
    catch (Throwable ex)
    {
      ErrorLog.error("handle crash error %s", ex.toString());
    }
    // Any failure inside the try above is only logged, so the bean is still returned with whatever
    // fields were filled.
    return bean;
  }

  /**
   * 注册监听
   */
  public synchronized void register()
  {
    if (registerCount >= MAX_REGISTER_LIMIT)
    {
      ErrorLog.info("java crash handler over %d, no need set.", MAX_REGISTER_LIMIT);
      return;
    }

    // The flag is set before the self-check, so when a handler of this class is already the
    // default, registered becomes true while the count and backups stay unchanged.
    registered = true;

    Thread.UncaughtExceptionHandler oldHandler = Thread.getDefaultUncaughtExceptionHandler();
    if (oldHandler != null)
    {
      if (this.getClass().getName().equals(oldHandler.getClass().getName()))
      {
        // 如果当前已经存在本身，则不必进行替换
        return;
      }
      else if ("com.android.internal.os.RuntimeInit$UncaughtHandler".equals(oldHandler.getClass().getName()))
      {
        ErrorLog.info("backup system java handler: %s", oldHandler.toString());
        systemHandler = oldHandler;
      }
      else
      {
        ErrorLog.info("backup java handler: %s", oldHandler.toString());
      }

      // Every non-null previous handler is kept here, including the RuntimeInit one that is also
      // kept in systemHandler.
      systemDefaultHandler = oldHandler;
    }

    Thread.setDefaultUncaughtExceptionHandler(this);
    registerCount += 1;
    ErrorLog.info("registered java monitor: %s", this.toString());
  }

  public void handleCrash(Thread t, Throwable e, boolean isCrash, String crashTypeStr, byte[] appendedInfo)
  {
    if (isCrash)
    {
      ErrorLog.error("Java Crash Happen cause by %s(%d)", t.getName(), t.getId());
      // A repeat crash on the same thread name is passed straight to systemHandler or ends the
      // process; if systemHandler returns, processing continues below.
      if (isDuplicateThread(t))
      {
        ErrorLog.info("this class has handled this exception");

        if (systemHandler != null)
        {
          ErrorLog.info("call system handler");
          systemHandler.uncaughtException(t, e);
        }
        else
        {
          killProcess(t, e);
        }
      }
    }
    else
    {
      ErrorLog.error("Java Catch Happen");
    }

    CrashDetailBean bean = null;
    try
    {
      // The do-while(false) is a breakable block: each break skips the remaining steps, and the
      // finally clause still runs.
      do
      {
        if (!registered)
        { // 未开启Java异常捕获
          ErrorLog.debug("Java crash handler is disable. Just return.");
          break;
        }

        // 本地保存以辅助定位问题
        if (!config.hasRemoteStrategy())
        {
          ErrorLog.warn("no remote but still store!");
        }

        // Without a remote strategy the crash is still recorded locally; only a remote strategy
        // whose u flag is false limits it to a printed log.
        if (!config.getStrategy().u && config.hasRemoteStrategy())
        {
          // 如果远程策略返回不允许上报，则只在本地打印
          ErrorLog.error("crash report was closed by remote , will not upload to FireEye , print local for helpful!");

          // 打印简洁日志
          CrashReporter.printCrashLog(isCrash ? "JAVA_CRASH" : "JAVA_CATCH", CrashUtils.getCurrentTime(), environment.packageName, t.getName(), CrashUtils.getStackTraceString(e), null);

          break;
        }

        bean = this.buildCrashDetail(t, e, isCrash, crashTypeStr, appendedInfo);
        if (bean == null)
        {
          ErrorLog.error("pkg crash datas fail!");
          break;
        }

        // 本地保存以辅助定位问题
        CrashReporter.printCrashLog(isCrash ? "JAVA_CRASH" : "JAVA_CATCH", CrashUtils.getCurrentTime(), environment.packageName, t.getName(), CrashUtils.getStackTraceString(e), bean);

        // The bean is logged locally even when the reporter filters it out of saving and upload.
        if (!reporter.isCrashFiltered(bean))
        {
          reporter.saveAndUpload(bean, 3000L, isCrash);
        }

        if (isCrash)
        {
          reporter.finishCrash(bean);
        }
      }
      while (false);
    }
    catch (Throwable throwable)
    {
      if (!ErrorLog.logThrowable(throwable))
      {
        throwable.printStackTrace();
      }
    }
    finally
    {
      // 如果存在Java默认处理器，则优先调用
      if (isCrash && systemDefaultHandler != null && isHandlerInStack(systemDefaultHandler))
      {
        // Chaining applies only to real crashes, in priority order: the previous default handler
        // if it is not already on the stack, then the RuntimeInit handler, otherwise killing the
        // process.
        ErrorLog.error("sys default last handle start!");
        systemDefaultHandler.uncaughtException(t, e);
        ErrorLog.error("sys default last handle end!");
      }
      // 否则交给系统handler处理
      else if (isCrash && systemHandler != null)
      {
        ErrorLog.error("system handle start!");
        systemHandler.uncaughtException(t, e);
        ErrorLog.error("system handle end!");
      }
      // 否则直接杀进程
      else if (isCrash)
      {
        ErrorLog.error("crashreport last handle start!");
        killProcess(t, e);
        ErrorLog.error("crashreport last handle end!");
      }
    }
  }

  /**
   * 取消监听
   */
  public synchronized void unregister()
  {
    registered = false;
    ErrorLog.info("close java monitor!");

    // 判断当前的handler,如果属于当前模块才进行反注册,否则不处理
    Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
    // Restores the saved handler only when the current default's class name contains "fireeye", so
    // a handler installed later by other code is left in place.
    String handlerName = currentHandler.getClass().getName();
    if (handlerName.contains("fireeye"))
    {
      ErrorLog.info("Java monitor to unregister: %s", this.toString());
      Thread.setDefaultUncaughtExceptionHandler(systemDefaultHandler);
      registerCount -= 1;
    }
  }

  @Override
  public void uncaughtException(Thread t, Throwable e)
  {
    // Holding threadLock handles crashes on different threads one at a time; isDuplicateThread
    // locks the same monitor again, which Java allows for the owning thread.
    synchronized (threadLock)
    {
      handleCrash(t, e, true, null, null);
    }
  }
}
