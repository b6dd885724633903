/*
 * A plain JFrame subclass that adds nothing; CommandFrame and MenuFrame4 extend it.
 */
import javax.swing.JFrame;

public class MHFrame extends JFrame {

}
