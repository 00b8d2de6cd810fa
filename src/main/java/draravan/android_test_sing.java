/*
 * Carries two long values as a JCE struct: readFrom fills test_sing_cpu from tag 0 and
 * test_sing_memory from tag 1, and writeTo writes both to the same tags, so the tag numbers in the
 * two methods must stay paired.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class android_test_sing extends JceStruct {
	private static final long serialVersionUID = 0;

	public long test_sing_cpu = 0;
	public long test_sing_memory = 0;

	public android_test_sing() {
	}

	public android_test_sing(long test_sing_cpu) {
		this.test_sing_cpu = test_sing_cpu;
	}

	public android_test_sing(long test_sing_cpu, long test_sing_memory) {
		this.test_sing_cpu = test_sing_cpu;
		this.test_sing_memory = test_sing_memory;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Both tags are read as optional; the current field value is passed as the fallback for
		// when a tag is absent.
		this.test_sing_cpu = jceInputStream.read(this.test_sing_cpu, 0, false);
		this.test_sing_memory = jceInputStream.read(this.test_sing_memory, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.test_sing_cpu, 0);
        jceOutputStream.write(this.test_sing_memory, 1);
	}
}
