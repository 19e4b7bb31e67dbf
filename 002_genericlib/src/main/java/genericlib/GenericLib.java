/*
 * Gathers client-side helpers around one request channel, log: login and OTP steps handed to
 * loginobj, numbered server requests, paged table reads cached per screen and uid, file upload and
 * download, and HTML reports with chart scripts. Requests share state: the request number and text
 * go into the glb objects, do_all_network pushes tlvObj.glbObj's req_type and tlvStr, and the
 * reply comes back in log.rcv_buff and log.error_code. Methods that parse a reply switch log.delim
 * to "\\^" and set it back to "\\." on each return path after the switch. Paged reads run
 * get_generic_ex, then get_generic_data_ex, then isOptimised, and get_list reads the collected
 * columns afterwards. loginobj exists only after init_login, so the login helpers need that call
 * first.
 */
package genericlib;

import fileFormatUtil.fileFormatUtil_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import trueguidelibrary.TrueGuideLibrary;

import trueguidelogindesktop.TrueGuideLogin;

/**
 * GenericLib class
 */

public class GenericLib {
	
	/** Declare object for GenericLibTLV class */
	public GenericLibTLV tlvObj = null;
	
	/** Declare object for TruGuideLibrary class */
	public TrueGuideLibrary log = null;
	
	/** Declare object for GenericLibGlobal class */
	public GenericLibGlobal glbObj = null;
	
	/** Declare object for fileFormatUtil_2 class */
	public fileFormatUtil_2 excel = null;
	
	/** Declare object for TrueGuideLogin class */
	public TrueGuideLogin loginobj = null;
	
	public int principlelib_errcode = 0 ;
	public  String version = "0";
	public	String search = "";	
	public	String feature[] = {"",""};
	public	String basePath = "";
	public	String htmlPath = "";
	public	String filepath = "";
	public	int pu_type = 1;
	public	int eng_type = 3;
	public	int homeopath_type = 4;
	public	boolean thread_call = false;
	/**
	 * Column map for the current screen and uid, picked by isOptimised and filled by
	 * get_generic_data_ex under keys "1".."n" plus "records"; it is null when no screen or uid is
	 * set, and then nothing is cached.
	 */
	Map<String, List> ListMap = null;
	public boolean PASS = true;
	/**
	 * Copies of log.rcv_buff and log.error_code, written only by get_generic_hook so callers can
	 * read that reply without going through log.
	 */
	public String rcv_buff = "";
	public int error_code = 0;

	/**
	 * 
	 * 
	 * ============================================================================================
	 * GenericLib Class
	 * 
	 * GenericLib Constructor
	 * 
	 * It initializes GenericLibGlobal class object
	 * 
	 * It initializes GenericLibTLV class object with the GenericLibGlobal class object as argument
	 * 
	 * It initializes fileFormatUtil_2 class object
	 * @param obj
	 * 
	 * ============================================================================================
	 */
	public GenericLib(GenericLib obj) {
		
		// Initialize GenericLibGlobal class
		this.glbObj = new GenericLibGlobal();
		
		// Initialize GenericLibTLV class
		tlvObj = new GenericLibTLV(glbObj);
		
		// Initialize fileFormatUtil_2 class
		excel = new fileFormatUtil_2();
		
		
		// tgVer is static on TrueGuideLibrary, so every instance shares it and the GenericLib
		// built last decides its value. This constructor leaves log unset, so log must be assigned
		// before any method that uses it is called.
		TrueGuideLibrary.tgVer = 2;// Set current version of application
					
	}
	
	/**
	 * 
	 *  ============================================================================================
	 * 	    Function Name :  non_select_hook
	 *                  Sends a non-select query with the given request type and
	 *                  returns the first value of the reply, or -1 on failure.
	 *  ============================================================================================
	 */	
	
	public String  non_select_hook(String q,int tlvNo) 
	{
		// The request number is written to both glbObj and tlvObj.glbObj, because do_all_network
		// reads it from tlvObj.glbObj.
		this.glbObj.req_type = tlvNo;
		this.tlvObj.glbObj.tlvStr = q;
		this.tlvObj.glbObj.req_type = this.glbObj.req_type;
		// Reply fields are split on '^' while this reply is parsed; each return below sets the
		// delimiter back to '.'.
		this.log.delim="\\^";
        try {
			do_all_network();
			System.out.println(" this.glbObj.inc_value="+this.log.rcv_buff);
		} catch (IOException ex) {
			Logger.getLogger(GenericLib.class.getName()).log(Level.SEVERE, null, ex);
			// 101 marks a local I/O failure, as opposed to an error code reported by the channel.
			this.log.error_code = 101;
		}
       
        if(log.error_code==2)
        {
        this.log.delim="\\.";
         return "-1";
        }
        // Only the first value of the first column is returned, for example a generated id or a
        // row count.
        List l1= this.log.GetValuesFromTbl("X^1_1");
        System.out.println("l1=>"+l1);
        this.log.delim="\\.";
        if(l1!=null && l1.size()>0)
        {
            return l1.get(0).toString();
        }
        else { 
            return "-1";
        }    
    }

	/**
	 *  ============================================================================================
	 * 	    Function Name :  get_generic_hook
	 *                  Sends a JSON request to the given hook and keeps the reply
	 *                  and its error code in rcv_buff and error_code.
	 *  ============================================================================================
	 */
	public void get_generic_hook(String tlvStr, int hookNo)
	{
		this.glbObj.req_type = hookNo;
		this.tlvObj.glbObj.tlvStr = tlvStr;
		this.tlvObj.glbObj.req_type = this.glbObj.req_type;
		try {
			do_all_network();
		} catch (IOException ex) {
			Logger.getLogger(GenericLib.class.getName()).log(Level.SEVERE, null, ex);
			this.log.error_code = 101;
		}
		// Copied straight after the call, so a later request through log does not change what the
		// caller reads here.
		this.rcv_buff = this.log.rcv_buff;
		this.error_code = this.log.error_code;
	}

	public String create_report_new(String htmlStr)
	{
		// The old report is deleted first because get_writer_stream returns null for a path that
		// already exists.
		File file = new File(this.glbObj.htmlPath);
		if (file.exists())
			file.delete();
		PrintWriter writer = get_writer_stream();
		// The path is returned even when no writer could be opened, so a returned path does not
		// prove the file was written.
		if (writer == null)
			return this.glbObj.htmlPath;
		writer.println(htmlStr);
		writer.close();
		return this.glbObj.htmlPath;
	}

	/**
	 * ===============================================
	 * function name : GenericLib()
	 * 
	 * Function Tags : tlvObj,glbObj,log
	 * 
	 * Function Description : This is the constructor of GenericLib in this constructor GenericLib Global object is initialize and pass to GenericLibTLV constructor Object and assign to tlvObj.
	 *    					  It creates the TrueGuideLibrary object and sets version to 1. 
	 * ===============================================
	 */		
	
	public GenericLib() 
	{
		// The same glbObj is handed to GenericLibTLV, so the request fields set by the helpers and
		// the TLV builder start from one shared object.
		this.glbObj = new GenericLibGlobal();
		this.tlvObj = new GenericLibTLV(this.glbObj);
		this.log = new TrueGuideLibrary();
		// isjava is static and set on every construction through this constructor.
		TrueGuideLibrary.isjava = true;
		log.tgVer = 1; // Set current version
	}
		
	/**
	 * 
	 *  ========================================================================
	 * 	Function Name		: Set_MobileNumber                                                                                                                                                                          
	 * 	Function Arguments	: String mbl                                
	 * 	Function Returns	: void                                                               
	 * 	Description			: This function will be used to set Mobile Number of user.     
	 *                                                                                       
	 *  ========================================================================
	 */	
	public void Set_MobileNumber(String mbl) 
	{
		// Needs init_login first; loginobj is null until then.
		loginobj.tutil.SetMobileNumber(mbl);				
	}
	
	/**
	 * 
	 *  ========================================================================
	 * 	Function Name		: Set_passWord                                                                                                                                                                          
	 * 	Function Arguments	: String pass                                   
	 * 	Function Returns	: void                                                               
	 *                                                                                       
	 *  ========================================================================
	 */	
	public void Set_passWord(String pass) 
	{
		loginobj.tutil.SetPassword(pass);
	}
	
	public void init_login(TrueGuideLibrary lg)
	{
		// Replaces any earlier login object, so mobile number, password and OTP state set before
		// this call are not carried over.
		loginobj = new TrueGuideLogin(lg);
	}
	
	
	public void set_system_date_and_time() {
        // '#' is placed between the date and the 24-hour time so a single split yields exactly two
        // parts: yyyy-MM-dd and HH:mm:ss.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd#HH:mm:ss");
        Date date = new Date();
        String today_date = dateFormat.format(date);
        String[] dt = today_date.split("#");
        this.glbObj.sysDate = dt[0];
        this.glbObj.sysTime = dt[1];
    }
	
	/**
	 * Same split as set_system_date_and_time, but for a caller-supplied instant instead of the
	 * current clock.
	 */
	public void format_system_date_and_time(Date date) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd#HH:mm:ss");

        String today_date = dateFormat.format(date);
        String[] dt = today_date.split("#");
        this.glbObj.sysDate = dt[0];
        this.glbObj.sysTime = dt[1];
    }	
        	
	public void send_sms(String number, String msg, String template) 
    {
       // Request 1003 takes number, message and template joined by '#', so none of the three
       // should contain '#'. Failures are only logged here; the caller has to inspect
       // log.error_code.
       this.tlvObj.glbObj.req_type = 1003;
       this.tlvObj.glbObj.tlvStr=number+"#"+msg+"#"+template;
       log.error_code = 0;
       System.out.println(">>>>"+this.tlvObj.glbObj.tlvStr);
        try {
            do_all_network();
        } catch (IOException ex) {
            Logger.getLogger(GenericLib.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
	
	public String get_line_graph(String Title,List Base,String basename,Map<String, List> valueMap) {
		String seg = "";
		// Header row: basename names the x column, then one column per map key, e.g.
		// ['Month','A','B'],.
		seg = "['" + basename + "'";
		
		  for (Map.Entry<String, List> entry : valueMap.entrySet())
          {
              String key = entry.getKey();
              seg += ",'"+key+"'";
       }
		  seg += "],";
		
		  // One row per Base entry, taking the i-th value from each series in the same map order
		  // as the header. With Base [Jan,Feb], A=[1,2], B=[3,4] the rows are
		  // ['Jan',1,3],['Feb',2,4],. Each series list needs at least Base.size() values.
		  for (int i = 0; i < Base.size(); i++)
          {
              seg += "['" + Base.get(i) + "'";
              for (Map.Entry<String, List> entry : valueMap.entrySet())
                  seg += "," + entry.getValue().get(i);
              seg += "],";
          }
		
		 // The chart is drawn into the page element with id 'curve_chart', so the page must
		 // contain that element and can hold only one such line chart.
		 String js=
		        "<script type=\"text/javascript\" src=\"https://www.gstatic.com/charts/loader.js\"></script>\n" +
		        "    <script type=\"text/javascript\">\n" +
		        "      google.charts.load('current', {'packages':['corechart']});\n" +
		        "      google.charts.setOnLoadCallback(drawChart);\n" +
		        "\n" +
		        "      function drawChart() {\n" +
		        "        var data = google.visualization.arrayToDataTable([\n"
		     +
		  seg +
		        "        ]);\n" +
		        "\n" +
		        "        var options = {\n" +
		        "          title: '"+Title+"',\n" +
		        "          curveType: 'function',\n" +
		        "          legend: { position: 'bottom' }\n" +
		        "        };\n" +
		        "\n" +
		        "        var chart = new google.visualization.LineChart(document.getElementById('curve_chart'));\n" +
		        "\n" +
		        "        chart.draw(data, options);\n" +
		        "      }\n" +
		        "    </script>";
		    
		    
		    return js;
	}
		
	
	    public String get_2d_bar(List lst1, List lst2, String label, String lable1, String lable2,int ht) 
    {
        // Uses the default callback name and target element, so only one chart built this way fits
        // on a page.
        return get_2d_bar(lst1, lst2,label,lable1,lable2,"","",ht);
    }
	    
	    public String get_bage_break() {
	    	// Opening tag only; content that follows starts on a new printed page.
	    	return "<p style=\"page-break-before: always\">";
	    }

    public String get_2d_bar(List lst1, List lst2, String label, String lable1, String lable2, String fn, String div,int ht) 
    {
        String dstuf = "";
        int sz = lst1.size();
        int i = 0;
        // Distinct function and element names let several bar charts share one page, since each
        // needs its own load callback and container.
        if(fn.isEmpty())
            fn = "drawMultSeries";
        if(div.isEmpty())
            div = "chart_div";
        // Rows stop at the shorter list. For lst1 [A,B] and lst2 [5,7] the rows are ['A',
        // 5,'#rrggbb'] and ['B', 7,'#rrggbb']; single quotes in labels are escaped so they cannot
        // end the script string.
        for(i = 0; i < lst1.size() && i < lst2.size(); i++)
        {
            dstuf += "        ['"+lst1.get(i).toString().replace("'", "\\'")+"', "+lst2.get(i).toString()+",'"+getGColor(i)+"'],\n";
        }
        
        
        String js = 
                "<script type=\"text/javascript\" src=\"https://www.gstatic.com/charts/loader.js\"></script>\n" +
            "    <script type=\"text/javascript\">\n" +
            " google.charts.load('current', {packages: ['corechart', 'bar']});\n" +
            "google.charts.setOnLoadCallback("+fn+");\n" +
            "\n" +
            "function "+fn+"() {\n" +
            "      var data = google.visualization.arrayToDataTable([\n" +
            "        [ '"+lable1+"', '"+lable2+"',{ role: 'style' }],\n" 
            + dstuf +
            "      ]);\n" +
            "\n" +
            "      var options = {\n" +
            "        title: '"+label+"',\n" +
        	    "        chartArea: {width: '50%'},\n"+
        	    "height:"+ht+",\n"+        	    
            "        hAxis: {\n" +
            "          title: '"+lable1+"',\n" +
            "          minValue: 0\n" +
            "        },\n" +
            "        vAxis: {\n" +
            "          title: '"+lable2+"'\n" +
            "        }\n" +
            "      };\n" +
            "\n" +
                "   var view = new google.visualization.DataView(data);\n" +
            "      view.setColumns([0, 1,\n" +
            "                       { calc: \"stringify\",\n" +
            "                         sourceColumn: 1,\n" +
            "                         type: \"string\",\n" +
            "                         role: \"annotation\" },\n" +
            "                       2]);      var chart = new google.visualization.BarChart(document.getElementById('"+div+"'));\n" +
            "      chart.draw(view, options);\n" +
            "    } </script>";
        return js;

        
    }

    private String getGColor(int i) 
    {
        
        String color = "silver";
        // The colour is drawn at random on each call, so bar colours differ between renders.
        Random obj = new Random();
        int rand_num = obj.nextInt(0xffffff + 1);

        // format it as hexadecimal string
         color = String.format("#%06x", rand_num);
        return color;
    }

	
	/** 
	 * =========================================================================
	 * Function   Name      : Reg_Get_UserID()
	 * Function Description : This gets the user ID for the inputted mobile number
	 * Function Input       : no input required
	 * Function Output      : always returns false
	 * =========================================================================
	 */
	
	public boolean Reg_Get_UserID() throws IOException 
	{
		boolean check = false;
		boolean i;
		
		// Asks the login module for the user id of the mobile number set earlier, then copies it
		// into glbObj.userid.
		i = this.loginobj.reg_get_usrid(1);
		this.log.println("Boolean check-->"+i);
		this.glbObj.userid = this.loginobj.tutil.GetUserID();
		this.log.println("error code inside -->"+this.glbObj.userid);
		return check;			
	}
	

	/** 
	 * =========================================================================
	 * Function   Name      : resend_otp()
	 * Function Description : This asks the login module to resend the OTP
	 * Function Input       : no input required
	 * Function Output      : result of the login module
	 * =========================================================================
	 */
	
	public boolean  resend_otp() throws IOException 
	{
		return this.loginobj.resend_otp();
	}

	/**
	 * Delegates OTP setup to the login module and returns its result.
	 */
	public boolean  Set_OtpFun() throws IOException 
	{
		return this.loginobj.set_otpfun();
	}
	/**
	 * ============================================================================================
	 *          Function Name : setotp()
	 * 
	 * 			    Function Input : the OTP received by the user
	 * 
	 * 			    Function Description : This function passes the OTP to the login module.
	 * 
	 *          Code output : None	  
	 *  ============================================================================================
	 */	
	public void setotp(String otp) throws IOException 
	{
		loginobj.SetUtilityOpt(otp);
	}
	/**
	 * 
	 *  ========================================================================
	 * 	Function Name		: ConfirmOtp                                                                                                                                                                          
	 * 	Function Arguments	: No Input                                   
	 * 	Function Tags		: Login                                                                   
	 * 	Function Returns	: boolean                                                               
	 * 	Description			: This function calls confirm_otp function of login module to confirm otp                                                                                        
	 *  ========================================================================
	 */	
	public boolean ConfirmOtp() throws IOException 
	{
		return loginobj.confirm_otp();
	}
	
	public void Set_ModuleIDAndRoleID() throws IOException 
	{
			// Module, role and version are fixed values and are sent to the login module in this
			// order.
			this.log.Module_ID = "academic";
			this.log.Role_id = "clerkdesktop";
			this.version = "1.0.0.0";
			this.log.version = this.version;
			System.out.println("module==="+this.log.Module_ID);
			System.out.println("role==="+this.log.Role_id);
			System.out.println("version==="+this.version);
			loginobj.SetttingModuleAndRole(this.log.Module_ID,this.log.Role_id,this.version);
	}	
	
	public PrintWriter get_writer_stream() 
	{
        System.out.println("get writer file path=" + this.glbObj.filepath);
        File file = new File(this.glbObj.filepath);
        // if directory does not exist then create it
        if (!file.exists())
            file.mkdirs();
        File htmlFile = new File(this.glbObj.htmlPath);
        System.out.println("this.glbObj.htmlPath in writer=="+this.glbObj.htmlPath);
        // An existing file is never overwritten; callers that want a fresh report delete it before
        // asking for a writer.
        if (htmlFile.exists())
        {
        	System.out.println("File exists "); 
        	return null;
        }
        

        PrintWriter writer = null;
        try {
            writer = new PrintWriter(this.glbObj.htmlPath, "utf-8");
        } catch (FileNotFoundException ex) {
            Logger.getLogger(GenericLib.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(GenericLib.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Null when the file exists or cannot be opened for UTF-8 writing; the errors are logged,
        // not thrown.
        return writer;
    }

	
	public void createReport(String tableStr,String fileName)
	{
        // With no filepath set, reports go under the working directory.
        if(this.glbObj.filepath==null ||  this.glbObj.filepath.isEmpty())
            this.glbObj.filepath = this.getCwd()+"/" ;

        File file = new File(this.glbObj.filepath + "/" + fileName);
        if (file.exists())
            file.delete();

        PrintWriter writer = null;
        // htmlPath must point at the new file before get_writer_stream runs, because that method
        // opens htmlPath and not the file object built above.
        this.glbObj.htmlPath = this.glbObj.filepath + "/" + fileName;
        writer = get_writer_stream();
        if (writer == null)
            return;


        // Fixed styles: collapsed full-width tables, striped rows, coloured headers and A4 page
        // sizes for printing.
        writer.println("<html><body><style>\n" +
"table {\n" +
"  border-collapse: collapse;\n" +
"  width: 100%;\n" +
"}\n" +
"\n" +
"th, td {\n" +
"  text-align: left;\n" +
"  padding: 8px;\n" +
"}\n" +
"\n" +
"tr:nth-child(even){background-color: #f2f2f2}\n" +
"\n" +
"th {\n" +
"  background-color: #4CAF50;\n" +
"  color: white;\n" +
"}\n" +
"body {\n" +
"  margin: 0;\n" +
"  padding: 0;\n" +
"\n" +
"}\n" +
"\n" +
"* {\n" +
"  box-sizing: border-box;\n" +
"  -moz-box-sizing: border-box;\n" +
"}\n" +
"\n" +
".page {\n" +
"  width: 21cm;\n" +
"  min-height: 29.7cm;\n" +
"  padding: 2cm;\n" +
"  margin: 1cm auto;\n" +
"  border: 1px #D3D3D3 solid;\n" +
"  border-radius: 5px;\n" +
"  background: white;\n" +
"  box-shadow: 0 0 5px rgba(0, 0, 0, 0.1);\n" +
"}\n" +
"\n" +
".subpage {\n" +
"  padding: 1cm;\n" +
"  border: 5px red solid;\n" +
"  height: 256mm;\n" +
"  outline: 2cm #FFEAEA solid;\n" +
"}\n" +
"@page {\n" +
"  size: A4;\n" +
"  margin: 0;\n" +
"}\n" +
"\n" +
"@media print {\n" +
"  html, body {\n" +
"    width: 210mm;\n" +
"    height: 297mm;\n" +
"  }\n" +
"  }\n" +
"</style>");
        
        // tableStr is written as-is, so it must already be valid HTML markup.
        writer.println(tableStr);

        writer.println("</body></html>");
        writer.close();
	}
	/** 
	 * =========================================================================
	 * Function   Name      : Reg_InsertDetails()
	 * Function Description : This function calls To insert user details 
	 * Function Input       : no input required
	 * Function Output      : true when the details were inserted
	 * =========================================================================
	 */	
	
	public boolean Reg_InsertDetails() 
	{
	boolean 	check = false;

		try {
			// An IOException is only logged; success is then judged from log.error_code alone.
			this.loginobj.reg_insert_user_details(1);
		} catch (IOException ex) {
			Logger.getLogger(GenericLib.class.getName()).log(Level.SEVERE, null, ex);
		}
		// Only a zero error code counts as success, and only then are the mobile number and
		// password copied back from the login utility.
		if (this.log.error_code!=0)
		{
			check = false;
		}
		else
		{

			this.glbObj.mobileno = this.loginobj.tutil.GetMobileNumber();
			this.glbObj.password = this.loginobj.tutil.GetPassword();
			this.log.println("In reg inseert -->");
			check = true;
		}
		return check;
	
	}
    
	// Sends the current request type and TLV string to the server
	public boolean do_all_network() throws IOException 
	{
	boolean ret = true;
	// Clearing the error code first keeps a failure from an earlier request from being read as
	// this request's result.
	this.log.error_code=0;
        // Sends the request number, the text length and the text from tlvObj.glbObj. The return
        // value is always true; failures surface as an IOException or in log.error_code.
        this.log.wirePush(tlvObj.glbObj.req_type, tlvObj.glbObj.tlvStr.length(), tlvObj.glbObj.tlvStr);
	return ret;
	}
        
        public void upload_file(String serverPath,String path)
        {
            // Request 557 announces the target server path, then sendImage streams the local file
            // at path.
            glbObj.req_type = 557;
            this.glbObj.tlvStr = serverPath;
            try {
                do_all_network();
                this.log.sendImage(100, path);
            } catch (IOException ex) {
                Logger.getLogger(GenericLib.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
	/** 
	 * =========================================================================
	 * Function   Name      : handleLogin_select_user_id()
	 * Function Description : This gets user ID and status for the requested mobile number
	 * Function Input       : no input argument is required
	 * Function Output      : always returns false
	 * =========================================================================
	 */
	
	public boolean handleLogin_select_user_id() throws IOException 
	{
		boolean check = false;
		this.loginobj.handleLogin_select_user_id();
		this.glbObj.userid = this.loginobj.tutil.GetUserID();
		this.glbObj.status = this.loginobj.tutil.GetStatus();
		return check;			
	}
	/** 
	 * =========================================================================
	 * Function   Name      : check_otp_generated()
	 * Function Description : This checks whether an OTP was generated for the requested mobile number
	 * Function Input       : requires mobile number of requested user
	 * Function Output      : false when no OTP was generated
	 * =========================================================================
	 */
	
	public boolean check_otp_generated() throws IOException 
	{
	boolean ret = true;
        // The number in glbObj.mobileno is pushed into the login utility first, because the check
        // reads it from there.
        this.loginobj.tutil.SetMobileNumber(this.glbObj.mobileno);
        this.loginobj.check_otp_generated();
        this.glbObj.check_opt_gen = this.loginobj.tutil.GetOTP();
        // The reply "None" means no OTP exists for that number.
        if(this.glbObj.check_opt_gen.equals("None"))
        {
            ret = false;
        }
	return ret;
	}
	/** 
	 * =========================================================================
	 * Function   Name      : GetPassword()
	 * Function Description : This gets the password from the server for the requested user
	 * Function Input       : no input argument is required
	 * Function Output      : no return value
	 * =========================================================================
	 */
	
	public void GetPassword() throws IOException 
	{
		loginobj.get_password();
		glbObj.password = loginobj.rcv_passwd;
                // The error code is cleared after reading the password, so a failure from this
                // step is not reported to later calls.
                this.log.error_code=0;
		log.println("Get password func--->");		
	}
	/**
	 * =========================================================================
	 * Function   Name      : check_number_already_registered_or_approved()
	 * Function Description : This Check given mobile number is already registered or approved
	 * Function Input       : no input argument is required
	 * Function Output      : always returns false
	 * =========================================================================
	 */
	
	
	public boolean check_number_already_registered_or_approved() throws IOException 
	{
		boolean check = false;
		
		loginobj.check_number_already_registered_or_approved();
		glbObj.userid = loginobj.tutil.GetUserID();
		glbObj.status = loginobj.tutil.GetStatus();
		return check;
	}
        // Same check, but the result is stored in the admin fields
	public boolean check_number_already_registered_or_approved_2() throws IOException 
	{
		boolean check = false;
		
		// Same query as the method above, but the results go into the _adm fields so userid and
		// status stay as they were.
		loginobj.check_number_already_registered_or_approved();
		this.glbObj.userid_adm = loginobj.tutil.GetUserID();
		this.glbObj.status_adm = loginobj.tutil.GetStatus();
		return check;
	}
	
	public static  int getRecordCount(String x)
    {
        // A null reply or one carrying "ErrorCode" counts as zero records.
        if(x==null || x.contains("ErrorCode"))
        {
                return 0;
        }
         // Reads the number after the last "record#". For "...&record#5&..." the substring starts
         // at "record#5&...", splitting on '&' gives "record#5", splitting on '#' gives "5".
         int r = x.lastIndexOf("record");
         String y = x.substring(r);
             System.out.println("r="+r+" y="+y);
          int rec_no = 0;
        String split[] = y.split("&");
        String split1[] = split[0].split("#");
        rec_no = Integer.parseInt(split1[1]);
        System.out.println("REC_NO="+rec_no);
        return rec_no;
    }
    
    
    public String give_clean(String buff) 
    {
        String rbuff = "";
        if(buff==null) return null;
        for(int i = 0; i<buff.length();i++)
        {
           
            // Keeps A-Z, a-z, 0-9, '-', '_' and space; anything else becomes a space. "ab@c!"
            // becomes "ab c " and is trimmed to "ab c".
            int charAt = buff.charAt(i);
            
             if(charAt >= 65 && charAt <= 90)
            {
                
            }
            else if(charAt >= 97 && charAt <= 122)
            {
                
            }
            else if(charAt >= 48 && charAt <= 57)
            {
                
            }
            else if(charAt == 45  ||  charAt == 95  ||  charAt == 32)
            {
                
            }
            else
            {
                charAt = ' ';
            }
            rbuff += ""+(char)charAt;
            
        }
        
        return rbuff.trim();
    }
        public boolean  get_generic_ex(String loadType) 
    {

        this.glbObj.from_row = 0;
        int i = 0;
        int ret = 0;
         // A cust_count set before the call overrides the page size once, because it is reset to 0
         // just below; otherwise pages hold 300 rows.
         if(this.glbObj.cust_count == 0)
            this.glbObj.req_count = 300;
        else
             this.glbObj.req_count =  this.glbObj.cust_count;
       
        this.glbObj.cust_count = 0;
        this.glbObj.from_row = 0;
        this.glbObj.to_row = 0;
         // An empty loadType starts a fresh load by clearing all collected columns; otherwise
         // earlier columns are kept.
         if(loadType.isEmpty())
            this.glbObj.genMap.clear();
        this.glbObj.to_row = this.glbObj.from_row + this.glbObj.req_count;
        boolean rem = true;
        this.glbObj.frec = 0;

        
        while (true) {
            // Only the first page may be served from the screen/uid cache; later pages always go
            // to the server.
            get_generic_data_ex(rem,loadType);
            rem = false;
            this.glbObj.from_row = this.glbObj.to_row;
            this.glbObj.to_row = this.glbObj.from_row + this.glbObj.req_count;
            // The record count of the page just fetched decides whether to continue. A cache hit
            // leaves rcv_buff null, which counts as 0 records and ends the loop.
            this.glbObj.Recs = ret = getRecordCount(this.log.rcv_buff);
               this.glbObj.tot_rec += this.glbObj.req_count;
            System.out.println("ret==" + ret + " sfadmin.glbObj.req_count=" + this.glbObj.req_count);
            // A short page is the last one. With a page size of 300 and replies of 300, 300 and
            // 120 records, three requests are sent and frec is 600 at exit.
            if (ret < this.glbObj.req_count) {
                this.glbObj.tot_rec = 0;
                System.out.println("frec="+this.glbObj.frec);
                // Once at least one full page arrived, a later error other than 101 is cleared, so
                // the rows already collected count as a success.
                if(this.glbObj.frec>0 && this.log.error_code!=101)
                    this.log.error_code = 0;
                this.log.delim = "\\.";
                return true;
            }
                this.glbObj.frec += ret;
            System.out.println(">>sfadmin.glbObj.count===" + this.glbObj.req_count+"sfadmin.glbObj.from_row===" + this.glbObj.from_row+"sfadmin.glbObj.to_row===" + this.glbObj.to_row);

        }

    }
    
    
    public File upload_and_exec2(String path) 
    {
        try {
            // Request 1008 is sent with empty text before the upload; unlike upload_and_exec, this
            // version sends no 1002 afterwards.
            this.glbObj.req_type = 1008;
            this.glbObj.tlvStr = "";
            do_all_network();
            
            this.glbObj.req_type = 557;
            this.glbObj.tlvStr = path;
            do_all_network();
            this.log.sendImage(100, path);
            System.out.println("Sending 1002 ==="+path);
            
        } catch (IOException ex) {
            Logger.getLogger(GenericLib.class.getName()).log(Level.SEVERE, null, ex);
        }
        File DFile = null;
             try {
                 // After the upload, the server's ins_err.txt is fetched into the working
                 // directory and returned, or null if the download fails.
                 DFile = Download_File("/var/trueguide/pic/ins_err.txt", "ins_err.txt");
             } catch (IOException ex) {
                 Logger.getLogger(GenericLib.class.getName()).log(Level.SEVERE, null, ex);
             }
        return DFile;
    }
    
    public File upload_and_exec(String path) 
    {
            this.glbObj.req_type = 557;
            this.glbObj.tlvStr = path;
        
        try {
            do_all_network();
            this.log.sendImage(100, path);
            System.out.println("Sending 1002 ==="+path);
            
            // After the file is sent, request 1002 is sent with the same path.
            this.glbObj.req_type = 1002;
            this.glbObj.tlvStr = path;
            do_all_network();
            
        } catch (IOException ex) {
            Logger.getLogger(GenericLib.class.getName()).log(Level.SEVERE, null, ex);
        }
        
         File DFile = null;
             try {
                 DFile = Download_File("/var/trueguide/pic/ins_err.txt", "ins_err.txt");
             } catch (IOException ex) {
                 Logger.getLogger(GenericLib.class.getName()).log(Level.SEVERE, null, ex);
             }
        
        return DFile;
    }
    
    String getCwd() {
        return System.getProperty("user.dir");
    }

    
    public File Download_File(String server_path,String localpath) throws IOException {

        this.glbObj.req_type = 558;
        this.glbObj.tlvStr = server_path;
        // The local file lives under the working directory; parent folders are created and any old
        // copy is replaced by an empty file before the pull.
        final Path pathToFile = Paths.get(getCwd(), localpath);
        System.out.println("pathToFile.getParent()="+pathToFile.getParent());
        try {
            Files.createDirectories(pathToFile.getParent());
            Files.deleteIfExists(pathToFile);
            Files.createFile(pathToFile);
            this.log.println("working======" + pathToFile);
            System.out.println("working======" + pathToFile);
             // skip_comp is set only for the 558 request and reset after it, whether or not it
             // threw.
             this.log.skip_comp = true;
            do_all_network();
        } catch (IOException ex) {
            Logger.getLogger(GenericLib.class.getName()).log(Level.SEVERE, null, ex);
        }
         this.log.skip_comp = false;
         this.log.println("Pulling file=======");
         // Error code 2 means the server could not provide the file; the empty local file is left
         // in place and null is returned.
         if(this.log.error_code==2) return null;
        try {
            // Request 559 pulls the file content into the prepared local path.
            this.log.save_image_replace(559, pathToFile.toString());
        } catch (IOException ex) {
            Logger.getLogger(GenericLib.class.getName()).log(Level.SEVERE, null, ex);
        }
        return pathToFile.toAbsolutePath().toFile();
    }

    private int getRecLen(String l) 
    {
        if(l==null || l.isEmpty()) 
        {
            return 0;
        }
        // Only the text before the first "&record#2" is used. Its last '&' segment must look like
        // "k_4#v"; the number after '_' in the key is returned, here 4. Any other shape gives 0.
        String split[] = l.split("&record#2");
        String pr =  split[0];
         String sp[] = pr.split("&");
        if(sp==null)
            return 0;
         String last =  sp[sp.length-1];
         String splitx[] = last.split("#");
        if(splitx.length!=2)
            return 0;
        String splity[] = splitx[0].split("_");
        if(splity.length!=2)
        {
            System.out.println("split="+split[0]);
            return 0;
        }
        String maxRecords =  splity[1];
        return Integer.parseInt(maxRecords);
    }

    
    
    public boolean isOptimised() {
        boolean opt = false;
        String screen ="";
        String uid = "";
        Map<String, Map<String,List>> screenMap =null;
        Map<String,List> ListMapTmp = null;
        // Caching applies only when both screen and uid are set; otherwise ListMap is set to null
        // and nothing is cached.
        if(!this.glbObj.screen.isEmpty() && !this.glbObj.uid.isEmpty()) {
        	opt = true;
            screen = this.glbObj.screen;
            uid = this.glbObj.uid;
        }
        this.ListMap = null;
        if(screen.isEmpty() || uid.isEmpty())
            return false;
        
        // opt_map is nested: screen, then uid, then a column map. Missing levels are created so
        // the fetch that follows can fill them.
        screenMap = this.glbObj.opt_map.get(screen);
        if(screenMap!= null)
        	ListMapTmp = screenMap.get(uid);
        else
        {
        	screenMap = new HashMap<String, Map<String,List>>();
        	this.glbObj.opt_map.put(screen,screenMap);
        }
        if(ListMapTmp==null)
        {
        	ListMapTmp = new HashMap<String, List>();
        	screenMap.put(uid,ListMapTmp);
        	this.glbObj.opt_map.put(screen,screenMap);
        	// A new, empty map becomes the target for the rows about to be fetched, and false
        	// forces that fetch.
        	this.ListMap = ListMapTmp;
        	return false;
        }
        this.ListMap = ListMapTmp; 
        int sz = this.ListMap.size();
        if(sz>0)
        {
            List r = this.ListMap.get("records");
            int cnt =0;
            if(r!=null)
                cnt = Integer.parseInt(r.get(0).toString());
            // cached map is complete: one list per column plus the "records" entry
            if((sz - 1)==cnt)
                return true;
            // An incomplete entry is emptied and its slots set to null, so the next call builds a
            // fresh one.
            this.ListMap.clear();
            screenMap.put(uid,null);
            this.glbObj.opt_map.put(screen,null);
        }
        
        return false;
    }
    
    
    private void get_generic_data_ex(boolean rem,String loadType) 
    {
    	List l1 = null;
    	List tmpL = null;
        String tlvStr = "";
        String tlvStr2 = "";
        boolean optimised;
        // The cache is consulted only when rem is true, which get_generic_ex passes for the first
        // page only.
        optimised = rem && isOptimised();
        if(optimised){
            this.log.error_code = 0;
            // A null reply makes get_generic_ex read zero records and stop paging at once.
            this.log.rcv_buff = null;
            return;
        }
        
            this.glbObj.req_type = 709;
                
        if(loadType.isEmpty())
        {
            // Request 709 runs the query in glbObj.tlvStr2 with paging appended: with a page size
            // of 300 and from_row 300, the text ends in "limit 300 offset 300".
            tlvStr = this.glbObj.tlvStr2+ "  limit  " + this.glbObj.req_count + " offset " + this.glbObj.from_row;
            System.out.println("Generic tlvStr="+tlvStr);
        }
        
        this.tlvObj.glbObj.tlvStr = tlvStr;
        this.tlvObj.glbObj.req_type = this.glbObj.req_type;
        this.log.delim="\\^";
        try {
            do_all_network();
            System.out.println("rcv="+this.log.rcv_buff);
        } catch (IOException  e) {
          
            this.log.error_code = 101;
            this.log.rcv_buff = null;
        }
        if(this.log.error_code!=0)
        {
                // After a failed fetch, screen and uid are cleared, so get_list reads genMap
                // instead of a partly filled cache.
                this.glbObj.screen = "";
                this.glbObj.uid = "";
                this.log.delim="\\.";
                return;
        }    
        l1 = this.log.GetValuesFromTbl("X^1_1");
         int rec_len = 0,i;
        if(l1!=null && l1.size()>0 && loadType.isEmpty())
        {
            // rec_len is the number of columns in the reply; it is also stored as "records" so
            // isOptimised can tell whether a cached map is complete.
            rec_len = this.getRecLen(this.log.rcv_buff);
            if(this.ListMap!=null)
            {
                List x = new ArrayList();
                x.add(rec_len+"");
                this.ListMap.put("records",x);
            }
            String arg = "";    
            if(loadType.isEmpty())
            {
                for(int z = 1; z <=rec_len; z++)
                {
                    // Column z is read with the key "X^z_z", so the loop yields columns "1"
                    // through rec_len.
                    arg = "X^"+z+"_"+z;
                    tmpL = this.log.GetValuesFromTbl(arg);
                    if(tmpL==null)
                    {
                        
                        // If any column is missing, the rest are skipped and earlier columns of
                        // this page stay in genMap.
                        this.log.delim="\\.";
                        return;
                    }
                    
                    ArrayList lst  = this.glbObj.genMap.get(z+"");
                    if(lst==null)
                    {
                        lst = new ArrayList();
                         this.glbObj.genMap.put(z+"",lst);
                         lst =  this.glbObj.genMap.get(z+"");
                    }
                    // Rows are appended, so later pages extend the same lists, and the cache map
                    // refers to the same list objects as genMap.
                    for(i = 0; tmpL!=null && i<tmpL.size(); i++)
                    {
                        lst.add(tmpL.get(i).toString());
                    }
                    
                    this.glbObj.genMap.put(z+"",lst);
                    if(this.ListMap!=null)
                        this.ListMap.put(z+"", lst);
                        
                }
                this.log.delim="\\.";
                    return;
            }
        }
        i=0;
        this.log.delim="\\.";
    }
    
    public String non_select(String q) 
    {
        // Request 714 sends q; unlike non_select_hook, any non-zero error code returns "-1".
        this.glbObj.req_type = 714;
        this.tlvObj.glbObj.tlvStr = q;
        this.tlvObj.glbObj.req_type = this.glbObj.req_type;
        this.log.delim="\\^";
        try {
            do_all_network();
            System.out.println(" this.glbObj.inc_value="+this.log.rcv_buff);
        } catch (IOException ex) {
            Logger.getLogger(GenericLib.class.getName()).log(Level.SEVERE, null, ex);
            this.log.error_code = 101;
        }
       
        if(log.error_code!=0) 
        {
            this.log.delim="\\.";
            return "-1";
        }
        List l1= this.log.GetValuesFromTbl("X^1_1");
        System.out.println("l1=>"+l1);
        this.log.delim="\\.";
        if(l1!=null && l1.size()>0)
        {
            return l1.get(0).toString();
        }
        else { 
            return "-1";
        }
        
    }
    
    public List get_list(String val) 
    {
        
        // This local map shadows the field of the same name; get_list does not change the field.
        Map<String,List> ListMap = null;
        Map<String,Map<String, List>> screenMap = null;;
        String screen = this.glbObj.screen;
        String uid = this.glbObj.uid;
            System.out.println("screen==>"+screen+" uid==>"+uid);
        if(!screen.isEmpty() && !uid.isEmpty())
        {
            screenMap = this.glbObj.opt_map.get(screen);
            if(screenMap!= null)
               ListMap = screenMap.get(uid);
            else
            {
                screenMap = new HashMap<String, Map<String,List>>();
                this.glbObj.opt_map.put(screen,screenMap);
            }
            if(ListMap==null)
            {
                ListMap = new HashMap<String, List>();
                screenMap.put(uid,ListMap);
            }
    
            // When a screen and uid are set but their cache is empty, null is returned even if
            // genMap holds data.
            if(ListMap.size()>0)
            {
            
            }
            else
                return null;
        }
        // Lookup is by column key such as "1". A cached list is preferred, and genMap is used when
        // there is no cache or the key is missing from it.
        if(ListMap==null)
            return this.glbObj.genMap.get(val);
        List lst = ListMap.get(val);
        if(lst==null) 
            lst = this.glbObj.genMap.get(val);
        return lst;
    }
    
    
    public void unOptimise() {
    	// Drops every cached screen, so the next paged load fetches from the server again.
    	this.glbObj.opt_map.clear();
    }
}
