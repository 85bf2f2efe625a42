// Example: wraps the mysql client's lines from standard input, encrypts them and decrypts the copy.
import java.io.BufferedReader;
import java.io.InputStreamReader;
import mysqlresult.mysqlResult;

public class Example {
	public static void main(String[] args) {
		Object[] lines = new BufferedReader(new InputStreamReader(System.in)).lines().toArray();
		mysqlResult e = new mysqlResult(true, null, lines).Encrypt(), d = e.Decrypt();
		if(d.data == null) System.out.println(d.errorMessage);
		else for(int ct=0;ct<d.data.length;ct++) System.out.println(String.join("\t", e.data[ct]) + " -> " + String.join("\t", d.data[ct]));
	}
}
