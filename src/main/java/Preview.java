import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.ScrollPane;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;

//gather methods of drawing labels and of setting labels in this Class.
public class Preview extends JFrame implements Printable
{
 MyCanvas myC;
 int totalPages;
 /**
  * Page size in points: 612 by 792 is 8.5 by 11 inches at 72 per inch. The canvas and the white
  * page background both use it.
  */
 int pageWidth=612;
 int pageHeight=792;
 int labelWidth,labelHeight;//the width and height of label
 int bcWidth,bcHeight; //the width and height of barcode
 boolean bggray;

 /**
  * Number of cells left blank at the start of the first page. It is static, so every Preview
  * shares it; setStart sets it.
  */
 static int start=0;


 int pagenum,maxPageNum;
 int fontHeight=10;
 Label[] lbs;
 Label[] currentPageLbs; //current page labels
 LabelStyle lsty;
 Font textFont;
 boolean includeBC;//include bar code or not
 String labelStyle; //label style
 String bcStyle;
 String newRecords; //combine all records together

 /**
  * Sizes the window to four fifths of the screen and shows it at once. paint reads lbs and lsty,
  * so setLabelStyles and setLabels must have run before the canvas paints.
  */
 public Preview(boolean bggray)
 {
  this.bggray=bggray;
  Toolkit kit=Toolkit.getDefaultToolkit();
  Dimension screenSize=kit.getScreenSize();

	int screenHeight=screenSize.height;
	this.setSize(screenSize.width*4/5+10,screenHeight*4/5);
	this.setLocation(100,60);

	Image img=kit.getImage("icon.gif");
	this.setIconImage(img);
	this.setTitle("Preview");
  JPanel contentPane=(JPanel)this.getContentPane();
	myC=new MyCanvas(this);
	ScrollPane myScroll=new ScrollPane(ScrollPane.SCROLLBARS_ALWAYS);
	myScroll.add(myC);
	contentPane.add(myScroll,BorderLayout.CENTER);
	this.show();
 }

//print method

//=======================================
 public int print(Graphics g,PageFormat pf,int pi) //pageindex of printer is from 0
 {
        //set current page labels
        currentPageLbs=pageLabels(pi);
        if (pi>=maxPageNum) return Printable.NO_SUCH_PAGE;
        else {
         Graphics2D g2=(Graphics2D) g;
         drawLabels(g2,currentPageLbs,lsty, pi);
        }
        return Printable.PAGE_EXISTS;
       }
       /**
        * Sets maxPageNum and returns the labels of page p. The skipped cells count as taken, at most
        * a page of them, so the labels flow on to the next pages. Pages are the ceiling of cells
        * over cells per page: with 10 per page, 30 cells give (int)(2.99)+1 = 3 pages and 31 give
        * (int)(3.09)+1 = 4; no labels still give one page.
        */
       Label[] pageLabels(int p)
       {
           int perPage=lsty.getXnum()*lsty.getYnum();
           int skip=Math.min(start,perPage);
           maxPageNum=(int)((lbs.length+skip)/1.0/perPage-0.01)+1;
           int first=Math.max(0,p*perPage-skip);
           Label[] pageLbs=new Label[Math.max(0,Math.min(lbs.length,(p+1)*perPage-skip)-first)];
           for(int i=0;i<pageLbs.length;i++) pageLbs[i]=lbs[i+first];
           return pageLbs;
       }
       /**
        * Returns a random int from 0 up to but not including st.
        */
       public int rnd(int st){
           return (int)(Math.random()*st);
       }
//=========================================


 public void printLabels()
 {
  // The page uses the label style margins: the imageable width loses both side margins, the height
  // only the top one. The format returned by the page dialog is the one passed to print. A failed
  // job is only reported on standard error.
  PrinterJob prnjob=PrinterJob.getPrinterJob();

  Paper pp=new Paper();
  PageFormat pf=prnjob.defaultPage();
  pp.setSize(pf.getWidth(),pf.getHeight());
  pp.setImageableArea(lsty.getMarginX(),lsty.getMarginY(),pf.getWidth()-2*lsty.getMarginX(),pf.getHeight()-lsty.getMarginY());
  pf.setPaper(pp);

  prnjob.setPrintable(this,prnjob.pageDialog(pf));

  try
  {
   prnjob.print();

  }
  catch(PrinterException e)
  { System.err.println(e);
  }

 }


 /**
  * Paints one page. Every cell is filled, alternating white and light gray when bggray is set, and
  * labels go into cells in row-major order. imat[1] and imat[0] are a cell's width and height;
  * imat[4] and imat[5] are the steps between columns and rows.
  */
 public void drawLabels(Graphics2D g2,Label[] lbs,LabelStyle lsty,int p)
 {
  int x,y;
  int[] imat=lsty.getStyleMatrix();

  int whiteHot=1;//indicates braush color
  int rowHot=1;//brush color at the start of each row


  //make background white
  g2.setPaint(Color.white);
  g2.fill(new Rectangle2D.Double(1, 1, pageWidth-1, pageHeight-1));

  for(int i=0;i<lsty.getYnum();i++)
  {
   // rowHot flips every row, so row starts alternate and the cells form a checkerboard: row 0
   // begins white, row 1 begins gray.
   whiteHot=rowHot;
   rowHot=-rowHot;
   for(int j=0;j<lsty.getXnum();j++)
   {
    if(whiteHot>0)
    {   whiteHot=-whiteHot;
        g2.setColor(Color.white);
    }
    else
        {   whiteHot=-whiteHot;
            if (bggray){
                g2.setColor(new Color(245,245,245));
            }else{
                g2.setColor(Color.white);
            }

        }

    //draw rectangles that mark the boundery of stickers or labels
    x=lsty.getMarginX()+j*imat[4];
    y=lsty.getMarginY()+i*imat[5];
    g2.fill(new Rectangle2D.Float(x,y,imat[1],imat[0]));


      // the code below is used for printing  first page
    if  (p==0&&(lbs.length>i*lsty.getXnum()+j-start))
    {
        if (i*lsty.getXnum()+j>start-1)  {
            x=lsty.getMarginX()+j*imat[4];
            y=lsty.getMarginY()+i*imat[5];
            drawLabel(g2,lbs[i*lsty.getXnum()+j-start],x,y); //leave the first start positions of first page empty
        }
    }
    else if (p>0&&(lbs.length>i*lsty.getXnum()+j))//use non-start record for second page on
      {x=lsty.getMarginX()+j*imat[4];
       y=lsty.getMarginY()+i*imat[5];
          drawLabel(g2,lbs[i*lsty.getXnum()+j],x,y);//draw the rest pages except the first-page
      }
    }
   }
 }


 /**
  * Draws a label's lines top to bottom from (x0,y0). The first baseline is 1.5 font heights down,
  * e.g. 15 for size 10. Text is indented two font heights, or one on labels narrower than 72.
  */
 public void drawLabel(Graphics2D g2, Label lbst, int x0,int y0)
 {
  //x=x0+offsetx, y position of the first line: fontHeight+fontHeight/2
  int x=x0+2*fontHeight;
  int y=y0+fontHeight*2-fontHeight/2;
  int barpaint=0;

  if(labelWidth<72) x=x0+fontHeight;

  Vector info=new Vector(lbst.getLabel());
  g2.setFont(textFont);
  for(int i=0;i<info.size();i++)
  {
   //color is set to black in each loop
   g2.setPaint(Color.black);

   String firstStr=(String)info.get(i);
   // A line starting with "barcode" in any case is a barcode line, and the text after those seven
   // characters is the code. With barcodes off the line is not drawn but still takes a line of
   // space.
   if(firstStr.length()>6&&firstStr.toLowerCase().substring(0,7).equals("barcode")) //if barcode
   {
                       if (includeBC) {
                       int barY=y-fontHeight/2;
                       drawBarCode(g2,firstStr.substring(7,firstStr.length()).trim(),x,barY);
                       // The barcode takes bcHeight, which drawBarCode sets, plus the usual line
                       // step below.
                       y=barY+bcHeight;
                       barpaint=1;
                        }
   }
   else
   {
   g2.drawString(firstStr,x,y);
   }

   y=y+fontHeight;
  }
  // With barcodes on and no barcode line drawn, a random code is drawn under the text.
  if (includeBC) {  if (barpaint==0) {
                 int barY=y-fontHeight/2;
                 drawBarCode(g2,randomCodes(),x,barY);
  }}
 }



  /**
   * Renders codeStr as a barcode sized from the label size and draws it with its top-left corner
   * at (x,y).
   */
  public void drawBarCode(Graphics2D g2,String codeStr,int x,int y)
  {
   BarCode bc=new BarCode();
   bc.checkCharacter=false; //don't generate check character
   bc.Code128Set='A';
   bc.I=1.0;
   bc.guardBars=true;
   bc.leftMarginCM=0;
   bc.topMarginCM=0;
   // E.g. a label 200 wide with a size 10 font gives a barcode 160 wide.
   bcWidth=labelWidth-4*fontHeight;
   // The height checks run from large to small, so the last threshold the label height falls under
   // wins: a height of 100 ends at 35, not 72.
   if (labelHeight>=300) bcHeight=200;
   if (labelHeight<300) {bcHeight=72;bc.barHeightCM=1.2;}
   if (labelHeight<120) {bcHeight=35;bc.barHeightCM=bc.H;}
   if (labelHeight<75) {bcHeight=35;bc.barHeightCM=bc.H;}
   if (labelHeight<40) {bcHeight=30;bc.barHeightCM=0.8*bc.H;}
   bc.X=0.06;
   // Width checks also run widest first, so narrower labels end with the smaller value.
   if (labelWidth<=300) bc.X=0.05;
   if (labelWidth<=220) bc.X=0.04;
   if (labelWidth<=150) bc.X=0.03;
   bc.setSize(bcWidth,bcHeight);


   // Style names match in any case; an unknown name leaves the barType BarCode already had.
   if (bcStyle.toLowerCase().equals("code 39")) bc.barType=0;
   if (bcStyle.toLowerCase().equals("code 128")) bc.barType=13;
   if (bcStyle.toLowerCase().equals("code 39e")) bc.barType=1;
   if (bcStyle.toLowerCase().equals("code 93")) bc.barType=9;
   if (bcStyle.toLowerCase().equals("code 93e")) bc.barType=14;
   if (bcStyle.toLowerCase().equals("code 11")) bc.barType=3;
   if (bcStyle.toLowerCase().equals("upca")) bc.barType=6;
   if (bcStyle.toLowerCase().equals("upce")) bc.barType=12;
   if (bcStyle.toLowerCase().equals("postnet")) bc.barType=15;
   if (bcStyle.toLowerCase().equals("interleaved 2 of 5")) bc.barType=2;
   if (bcStyle.toLowerCase().equals("datamatrix")) bc.barType=17;
   if (bcStyle.toLowerCase().equals("codebar")) bc.barType=4;
   if (bcStyle.toLowerCase().equals("pdf417")) bc.barType=16;
   if (bcStyle.toLowerCase().equals("ean8")) bc.barType=11;
   if (bcStyle.toLowerCase().equals("ean13")) bc.barType=10;



   // A blank code is replaced by a random one.
   if(codeStr.trim().length()==0) codeStr=randomCodes();
   bc.code=codeStr;
   BufferedImage bcImage=new BufferedImage(bc.getSize().width,bc.getSize().height,BufferedImage.TYPE_BYTE_INDEXED);
   bc.paint(bcImage.createGraphics());
   g2.drawImage(bcImage,x,y,this);
  }

  /**
   * The first character of labelStyle picks the range: "1" or "2" give codes below 1000000000, "3"
   * below 10000000, anything else below 100000. labelStyle must not be empty. Codebar codes get a
   * random letter A to D at each end.
   */
  public String randomCodes() //replace the empty barcode with randomly generated barcode
  {
        int rn=100000; //6
        if (labelStyle.substring(0,1).equals("4")) rn=100000;
        if (labelStyle.substring(0,1).equals("3")) rn=10000000;
        if (labelStyle.substring(0,1).equals("2")) rn=1000000000;
        if (labelStyle.substring(0,1).equals("1")) rn=1000000000;
        String code="";
        if (bcStyle.toLowerCase().equals("codebar")) {int rs=(int)(Math.random()*4);
                                    if (rs==0) code+="A";
                                    if (rs==1) code+="B";
                                    if (rs==2) code+="C";
                                    if (rs==3) code+="D";
                                    code+=Integer.toString((int)(Math.random()*rn));
                                    rs=(int)(Math.random()*4);
                                    if (rs==0) code+="A";
                                    if (rs==1) code+="B";
                                    if (rs==2) code+="C";
                                    if (rs==3) code+="D";
                                    }
        else      {  code=Integer.toString((int)(Math.random()*rn)); }
        return code;

     }

  /**
   * Splits the text into records on blank lines and makes a Label from each. The rebuilt text,
   * barcode lines included, goes to MenuFrame4. setLabelStyles must run first, because includeBC
   * and the barcode style are read here.
   */
  public void setLabels(String info) //set labels
  {
   // The added blank line ends the last record, so it is found like the others.
   String info2=info+"\n\n";
   Vector recs=new Vector(200);
   //get each record
   int end=1,begin=0;
   // The loop ends when indexOf finds no separator: end is then -1 and becomes 0. Where separators
   // overlap, begin passes end and no empty record is added. Empty input gives no labels.
   while(end>0)
   {
    end=info2.indexOf("\n\n",end);
    if(end<info2.length()&&begin<end) {recs.add(info2.substring(begin,end));
                                      }
    end++;
    begin=end+1;
   }

   lbs=new Label[recs.size()];

   String tfield="";
   newRecords="";
   for(int i=0;i<recs.size();i++)
   {
        tfield=(String)recs.get(i);
        if (includeBC) tfield=addBarcode(tfield);
        lbs[i]=new Label(tfield);
        newRecords+=tfield+"\n\n";
   }
   // send new labels to MenuFrame4
   MenuFrame4.setNewRecords(newRecords);
  }

  /**
   * Rebuilds a record line by line, dropping empty lines. A bare "barcode" line gets a random
   * code. A record with no barcode line gets "barcode <code>" appended, with no trailing newline.
   */
  public String addBarcode(String txtLine) //add barcode to each label
  {
      String newLine="";
      String line="";
      StringTokenizer st=new StringTokenizer(txtLine,"\n");
      boolean findBarcode=false;
      while(st.hasMoreTokens())
      {
        line=st.nextToken();
        if ((line.length()>6)&&(line.toLowerCase().substring(0,7).equals("barcode"))) {  if (line.trim().length()==7)
                                                                                         {line+=" ";
                                                                                          line+=randomCodes();
                                                                                         }
                                                                                       findBarcode=true;
                                                                                     }
        newLine+=line+"\n";
      }
      if (!findBarcode)
      {newLine+="barcode ";
       newLine+=randomCodes();
      }
      return newLine;
  }


  /**
   * fontSize must be a string holding an integer, or parsing throws. lbName serves as both
   * labelStyle and the LabelStyle name.
   */
  public void setLabelStyles(Object fontName,Object fontSize,Object lbName,boolean isbarc,Object bcName)
  {
   //set preference settings
   includeBC=isbarc;
   labelStyle=(String)lbName;
   bcStyle=(String)bcName;


   //change style
   textFont= new Font((String)fontName,Font.PLAIN,Integer.parseInt((String)fontSize));
   fontHeight=textFont.getSize();

   lsty=new LabelStyle((String)lbName);
   labelWidth=lsty.getLabelWidth();
   labelHeight=lsty.getLabelHeight();
  }


 /**
  * Shows one page at a time; each click moves to the next page and wraps to the first.
  */
 public static class MyCanvas extends Canvas
 {
  int canvasW,canvasH;
  Label[] canvasPageLbs;
  int paintNum;
  final Preview preview;

  public MyCanvas(final Preview preview)
  {
   this.preview=preview;
   canvasW=this.preview.pageWidth;
   canvasH=this.preview.pageHeight;
   paintNum=0;
   setSize(new Dimension(canvasW,canvasH));

   addMouseListener(new MouseListener()
   {
    public void mouseClicked(MouseEvent evt)
    {
     preview.pagenum=preview.pagenum+1;
     // maxPageNum is set in paint. Before the first paint it is 0, so a click returns to page 0.
     if(preview.pagenum>=preview.maxPageNum) preview.pagenum=0;
     repaint();
    }
    public void mouseEntered(MouseEvent evt){}
    public void mouseExited(MouseEvent evt){}
    public void mousePressed(MouseEvent evt){}
    public void mouseReleased(MouseEvent evt){}
   });
  }

  /**
   * Draws the page into an offscreen image first and copies it to the screen in one step.
   */
  public void paint(Graphics g)
  {
       Graphics2D g2 = (Graphics2D) g;

       paintNum=preview.pagenum;
       //set current page labels
       canvasPageLbs=preview.pageLabels(paintNum);

       BufferedImage image=(BufferedImage)createImage(canvasW,canvasH);
       Graphics2D g2d=image.createGraphics();
       preview.drawLabels(g2d,canvasPageLbs,preview.lsty, preview.pagenum);
       g2.drawImage(image,0,0,this);

 }
 /**
  * Skips the default background clear before painting, so the page is not wiped between repaints.
  */
 public void update(Graphics g){paint(g);}
 }

 /**
  * Sets how many cells stay blank at the start of the first page, for every Preview.
  */
 public static void setStart(int in) {start=in;}
}
