/*
 * Holds a query outcome as a success flag, an error message and rows of string cells, kept both in
 * the list ar and in the array data. Encrypt and Decrypt return a new result whose every cell
 * passes through Cryptic, then rebuild data from the list with GenerateData.
 */
package mysqlresult;

import cryptic.Cryptic;

import java.io.Serializable;
import java.util.ArrayList;

public class mysqlResult implements Serializable{
	public boolean result;
	public String[][] data;
	public String errorMessage;
	public static final long serialVersionUID = 3001L;

	public ArrayList<String[]> ar;
    
	public mysqlResult(boolean res, String err, Object[] lines) {
    	ar = new ArrayList<String[]>();
    	result = res;
    	errorMessage = err;
    	if(lines.length == 0) data = null;
    	else {
        	data = new String[lines.length][];
        	// The -1 limit keeps trailing empty fields, so "a\t\t" gives three cells.
        	for(int ct=0;ct<lines.length;ct++) ar.add(data[ct] = ((String)lines[ct]).split("\t", -1));
    	}
	}
	
	public mysqlResult(boolean res, String err, ArrayList ar) {
		this.ar = ar;
    	result = res;
    	errorMessage = err;
    	GenerateData();
	}
	
	public mysqlResult Decrypt() {
		// The cast picks the list constructor; any message it sets is replaced next.
		mysqlResult eresult = new mysqlResult(result,null,(ArrayList<String[]>)null);
		eresult.errorMessage = this.errorMessage;
		if(this.ar != null) {
			try {
				// Width comes from the first row; an empty list or a shorter row throws, and the
				// catch leaves no rows.
				final int len = ar.get(0).length;
				eresult.ar = new ArrayList<String[]>();
				for(int ct=0;ct<ar.size();ct++){
					String[] s = new String[len];
					for(int cct=0;cct<len;cct++) s[cct] = Cryptic.Decrypt(ar.get(ct)[cct]);
					eresult.ar.add(s);
				}
				if(this.errorMessage!= null) eresult.errorMessage = Cryptic.Decrypt(this.errorMessage);
			}
			catch (Exception e) {
				eresult.ar = null;
			}
		}
		eresult.GenerateData();
		return eresult;
	}
	public mysqlResult Encrypt() {
		mysqlResult eresult = new mysqlResult(result,null,(ArrayList<String[]>)null);
		eresult.errorMessage = this.errorMessage == null ? null : Cryptic.Encrypt(this.errorMessage);
		if(this.ar != null) {
			try {
				final int len = ar.get(0).length;
				eresult.ar = new ArrayList<String[]>();
				for(int ct=0;ct<ar.size();ct++){
					String[] s = new String[len];
					for(int cct=0;cct<len;cct++) s[cct] = Cryptic.Encrypt(ar.get(ct)[cct]);
					eresult.ar.add(s);
				}
			}
			catch (Exception e) {
				eresult.ar = null;
			}
		}
		eresult.GenerateData();
		return eresult;
	}
	public void GenerateData() {
		if(ar != null && ar.size()>0) {
			data = new String[ar.size()][ar.get(0).length];
			// Rows are shared with ar, not copied.
			for(int ct=0;ct<ar.size();ct++) data[ct] = ar.get(ct); 
		}
		else {
			// Replaces any existing message, so a decrypted message is lost when there are no
			// rows.
			this.errorMessage = "MySQL returned an empty Set";
			data = null;
		}
	}
	public void dispose() {
		ar.clear();
		ar = null;
		data = null;
	}
}
