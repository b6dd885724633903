/*
 * Wraps RDataMatrix as a bean whose getter and setter pairs read and write its inherited fields
 * directly. The constructor fixes barType at 17, the number Preview assigns to the "datamatrix"
 * style, and sets reBuild to true. Encoding and preferred format are exchanged as names: the
 * setters map an upper-cased name to a stored number, and the getters map the number back to its
 * name.
 */
import java.awt.Color;

public class RDataMatrixBean extends RDataMatrix {

	/**
	 * -1 stands for no preferred format. Both the setter and the getter fall back to this "NONE"
	 * state.
	 */
	public int preferredFormat=-1;
	public RDataMatrixBean()
	{
		super();

		// The constructor sets this after super(), so it replaces whatever barType the parent
		// constructor left.
		barType=17;
		reBuild=true;
	}

	public  int  getdotPixels ()
	{
		return dotPixels;
	}
	public  void  setdotPixels (int x) 
	{
		dotPixels=x;
	}
	
	public  int  getmargin ()
	{
		return margin;
	}
	public  void  setmargin (int x) 
	{
		margin=x;
	}
	
	public  boolean  getprocessTilde ()
	{
		return processTilde;
	}
	public  void  setprocessTilde (boolean x) 
	{
		processTilde=x;
	}
	public  boolean  getrebuild ()
	{
		return reBuild;
	}
	public  void  setrebuild (boolean x) 
	{
		reBuild=x;
	}
	
	/**
	 * Each check returns on an exact match. E_NONE, and any value that is not one of the listed
	 * constants, falls through to "NONE".
	 */
	public  String  getencoding ()
    {
    	if (encoding==E_ASCII) return "ASCII";
    	if (encoding==E_C40) return "C40";
    	if (encoding==E_TEXT) return "TEXT";
    	if (encoding==E_BASE256) return "BASE256";
    	if (encoding==E_AUTO) return "AUTO";
    	return "NONE";
    }
    /**
     * Matching ignores case, so "c40" selects E_C40. A name that matches nothing leaves encoding
     * as it was, unlike setpreferredFormat, which resets first. A null name throws
     * NullPointerException at toUpperCase.
     */
    public  void  setencoding (String aEn)     
    {
    	String aU;
    	
    	aU=aEn.toUpperCase();
    	if (aU.compareTo("ASCII")==0) encoding=E_ASCII;
    	if (aU.compareTo("C40")==0) encoding=E_C40;
    	if (aU.compareTo("TEXT")==0) encoding=E_TEXT;
    	if (aU.compareTo("BASE256")==0) encoding=E_BASE256;
    	if (aU.compareTo("AUTO")==0) encoding=E_AUTO;
    	if (aU.compareTo("NONE")==0) encoding=E_NONE;	    	
    }
	
	/**
	 * Numbers map to names 0 to 29, and the order of the checks does not matter because each one
	 * returns at once. For example, 18 gives "C88X88", while 30 or any other unlisted number gives
	 * "NONE".
	 */
	public  String  getpreferredFormat ()
	{
		if (preferredFormat==-1) return "NONE";
		if (preferredFormat==0) return "C10X10";
		if (preferredFormat==1) return "C12X12";
		if (preferredFormat==2) return "C14X14";
		if (preferredFormat==3) return "C16X16";
		if (preferredFormat==4) return "C18X18";
		if (preferredFormat==5) return "C20X20";
		if (preferredFormat==6) return "C22X22";
		if (preferredFormat==7) return "C24X24";
		if (preferredFormat==8) return "C26X26";
		if (preferredFormat==9) return "C32X32";
		if (preferredFormat==10) return "C36X36";
		if (preferredFormat==11) return "C40X40";
		if (preferredFormat==12) return "C44X44";
		if (preferredFormat==13) return "C48X48";
		if (preferredFormat==14) return "C52X52";
		if (preferredFormat==15) return "C64X64";
		if (preferredFormat==16) return "C72X72";
		if (preferredFormat==17) return "C80X80";
		if (preferredFormat==19) return "C96X96";
		if (preferredFormat==20) return "C104X104";
		if (preferredFormat==18) return "C88X88";		
		if (preferredFormat==21) return "C120X120";
		if (preferredFormat==22) return "C132X132";
		if (preferredFormat==23) return "C144X144";
		if (preferredFormat==24) return "C8X18";
		if (preferredFormat==25) return "C8X32";
		if (preferredFormat==26) return "C12X26";
		if (preferredFormat==27) return "C12X36";
		if (preferredFormat==28) return "C16X36";
		if (preferredFormat==29) return "C16X48";
		
		return "NONE";
	}
	/**
	 * Resetting to -1 first means an unknown name clears the previous choice instead of keeping
	 * it. For example, "c8x18" becomes "C8X18" and gives 24, while "C30X30" matches nothing and
	 * leaves -1.
	 */
	public  void  setpreferredFormat (String aEn)
	{
		String aU = aEn.toUpperCase();
		
		preferredFormat=-1;
    	if (aU.compareTo("C10X10")==0) preferredFormat=0;
    	if (aU.compareTo("C12X12")==0) preferredFormat=1;
    	if (aU.compareTo("C14X14")==0) preferredFormat=2;
    	if (aU.compareTo("C16X16")==0) preferredFormat=3;
    	if (aU.compareTo("C18X18")==0) preferredFormat=4;
    	if (aU.compareTo("C20X20")==0) preferredFormat=5;
    	if (aU.compareTo("C22X22")==0) preferredFormat=6;
    	if (aU.compareTo("C24X24")==0) preferredFormat=7;
    	if (aU.compareTo("C26X26")==0) preferredFormat=8;
    	if (aU.compareTo("C32X32")==0) preferredFormat=9;
    	if (aU.compareTo("C36X36")==0) preferredFormat=10;
    	if (aU.compareTo("C40X40")==0) preferredFormat=11;
    	if (aU.compareTo("C44X44")==0) preferredFormat=12;
    	if (aU.compareTo("C48X48")==0) preferredFormat=13;
    	if (aU.compareTo("C52X52")==0) preferredFormat=14;
    	if (aU.compareTo("C64X64")==0) preferredFormat=15;
    	if (aU.compareTo("C72X72")==0) preferredFormat=16;
    	if (aU.compareTo("C80X80")==0) preferredFormat=17;
    	if (aU.compareTo("C96X96")==0) preferredFormat=19;
    	if (aU.compareTo("C104X104")==0) preferredFormat=20;
    	if (aU.compareTo("C88X88")==0) preferredFormat=18;
    	
    	if (aU.compareTo("C120X120")==0) preferredFormat=21;
    	if (aU.compareTo("C132X132")==0) preferredFormat=22;
    	if (aU.compareTo("C144X144")==0) preferredFormat=23;
    	if (aU.compareTo("C8X18")==0) preferredFormat=24;
    	if (aU.compareTo("C8X32")==0) preferredFormat=25;
    	if (aU.compareTo("C12X26")==0) preferredFormat=26;
    	if (aU.compareTo("C12X36")==0) preferredFormat=27;
    	if (aU.compareTo("C16X36")==0) preferredFormat=28;
    	if (aU.compareTo("C16X48")==0) preferredFormat=29;
	}	

    /**
     * Only stores or returns the reference to code. Nothing here clears reBuild or validates the
     * text.
     */
    public  String  getCode ()
    {
    	return code;
    }
    public  void  setCode (String aC)     
    {
    	code = aC;
    }
    
    public  double  getleftMarginCM ()
    {
		return leftMarginCM;
    }
    public  void  setleftMarginCM (double x) 
    {
    	leftMarginCM = x;
    }
    
    public  double  gettopMarginCM ()
    {
    	return topMarginCM;
    }
    public  void  settopMarginCM (double x) 
    {
    	topMarginCM = x;
    }
        
	public  Color  getbackColor ()
	{
		return backColor;
	}
	
	public  void  setbackColor (Color x) 
	{
		backColor = x;
	}
	
	public  int  getresolution ()
	{
		return resolution;
	}
	public  void  setresolution (int x) 
	{
		resolution = x;
	}
	
	public  Color  getbarColor ()
	{
		return barColor;
	}
	
	public  void  setbarColor (Color x) 
	{
		barColor = x;
	}
		
	public  int  getrotate ()
	{
		return rotate;
	}
	public  void  setrotate (int x) 
	{
		rotate = x;
	}
	
	/**
	 * Returns a fixed name, whatever state the bean is in.
	 */
	public  String  getName ()
	{
		return "RDataMatrix";
	}
}
