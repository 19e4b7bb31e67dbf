/*
 * Holds session-wide values as public mutable fields with no methods, so any code holding an
 * instance reads and writes them directly; only opt_map is static and so shared across every
 * instance.
 */
package genericlib;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GenericLibGlobal {

	public Map< String, ArrayList > genMap = new HashMap< String,ArrayList >();
	/**
	 * Static, so this one map, nested three levels deep by string keys, is shared by every
	 * instance and is not reset when a new instance is created.
	 */
	public static Map< String, Map< String, Map< String, List > > > opt_map = new HashMap< String, Map< String,Map< String, List> > >(); 
	
	/**
	 * These lists start null rather than empty, so readers must check for null before use.
	 */
	public List plantid_lst = null, plantname_lst = null, usrid_lst = null, status_lst = null, uniid_lst = null, university_lst = null, status_lst1 = null, status_lst2 = null, distid_lst = null;
	public String sysDate, plantname = "", plantid="", inputmaterial="", outputmaterial="", Contractorname="",totton="",price="";
	public Date consdate = null, conedate = null;
	public String sysTime;
	public String contatid="",conusrid="",materialid="",intent="",userid;
	public String filepath="",htmlPath="";
	public String mobileno,uniid="",uniname="";
	public boolean insert_cat,load_cat,insert_mcat,load_mcat,insert_subcat,load_subcat,load_item;
	public boolean ver=false;
	public String password,usrid="",usrstatus="",role="",level="";
	public String tlvStr;
	public int req_type;
	public String status;
	public String intent_frm="";
	public String mobnum="";
	public String check_opt_gen;
	public String type="";
	public String distid = "";
	public String optype="";
	public String userid_adm,username_adm="",username="";
	public String opid="";
	public String status_adm,screen="",uid="";	
	public String profid="",vendid="",profname="",vendor="",brand="",venddid="";
	public int from_row=0;
	public String tlvStr2="";
	/**
	 * These counters start at zero on each new instance.
	 */
	public int req_count=0,cust_count=0,to_row=0,frec=0,Recs=0,tot_rec=0;
	public boolean form_open = false;
	
}
