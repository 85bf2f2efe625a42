/*
 * Checks mysqlResult with JUnit: an encrypted, serialized and reloaded result decrypts to its rows
 * and message; empty or never-encrypted rows give no data and an empty-set message; tab-split
 * lines keep empty columns until dispose.
 */
package mysqlresult;

import static org.junit.Assert.*;

import java.io.*;
import java.util.ArrayList;
import org.junit.Test;

public class mysqlResultTest {
	@Test
	public void EncryptSendDecrypt() throws Exception {
		ArrayList<String[]> rows = new ArrayList<String[]>();
		rows.add(new String[] {"1", "Zo\u00eb"});
		rows.add(new String[] {"2", "Bob"});
		mysqlResult e = new mysqlResult(true, null, rows).Encrypt();
		assertNotEquals("Zo\u00eb", e.data[0][1]);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(e);
		out.close();
		// Writing and reading back the object stands in for sending it, so Decrypt must work on
		// the copy.
		mysqlResult sent = (mysqlResult)new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertArrayEquals(rows.toArray(), sent.Decrypt().data);
		assertNull(sent.Decrypt().errorMessage);
		assertEquals("1 warning", new mysqlResult(true, "1 warning", rows).Encrypt().Decrypt().errorMessage);
	}

	@Test
	public void EmptyOrPlainRowsGiveEmptySet() {
		mysqlResult empty = new mysqlResult(true, null, new ArrayList<String[]>());
		assertNull(empty.data);
		assertEquals("MySQL returned an empty Set", empty.errorMessage);
		ArrayList<String[]> rows = new ArrayList<String[]>();
		rows.add(new String[] {"1", "Ada"});
		// Rows that were never encrypted give no data and the empty-set message, not an exception.
		mysqlResult plain = new mysqlResult(true, null, rows).Decrypt();
		assertNull(plain.data);
		assertEquals("MySQL returned an empty Set", plain.errorMessage);
	}

	@Test
	public void LinesKeepEmptyColumnsAndDispose() {
		// The trailing tab must still yield an empty second column.
		mysqlResult r = new mysqlResult(true, null, new Object[] {"1\tAda", "2\t"});
		assertArrayEquals(new String[] {"2", ""}, r.data[1]);
		assertArrayEquals(r.data, r.Encrypt().Decrypt().data);
		r.dispose();
		assertNull(r.data);
	}
}
