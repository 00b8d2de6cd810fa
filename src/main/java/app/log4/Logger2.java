/*
 * A static logging facade that forwards verbose, info and error calls to a replaceable LogPrinter.
 * By default the printer discards everything.
 */
package app.log4;

public class Logger2 {
    public static final LogPrinter NOOP_PRINTER = new LogPrinter() {
        @Override
        public void verbose(String tag, String msg) {
            // NO-OP
        }

        @Override
        public void info(String tag, String msg) {
            // NO-OP
        }

        @Override
        public void error(String tag, String msg) {
            // NO-OP
        }
    };

    /**
     * Volatile, so a printer installed on one thread is seen by logging threads. Setting it to
     * null falls back to NOOP_PRINTER.
     */
    public static volatile LogPrinter delegate = NOOP_PRINTER;

    public static void verbose(String tag, String msg) {
        getPrinter().verbose(tag, msg);
    }

    public static void info(String tag, String msg) {
        getPrinter().info(tag, msg);
    }

    public static void error(String tag, String msg) {
        getPrinter().error(tag, msg);
    }

    public static LogPrinter getPrinter() {
        // Reading the field once into a local keeps the null check and the call on the same
        // printer even if delegate changes in between.
        LogPrinter printer = delegate;
        return printer == null ? NOOP_PRINTER : printer;
    }

    public interface LogPrinter {

        /**
         * Verbose
         *
         * @param tag Tag
         * @param msg Msg
         */
        void verbose(String tag, String msg);

        /**
         * Info
         *
         * @param tag Tag
         * @param msg Msg
         */
        void info(String tag, String msg);

        /**
         * Error
         *
         * @param tag Tag
         * @param msg Msg
         */
        void error(String tag, String msg);

    }
}
