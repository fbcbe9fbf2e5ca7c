/**
 * Command-line front end that encrypts one file into a directory. main reads the input path and an
 * optional output directory, which defaults to the input file's own directory. The constructor
 * then strips the last extension from the file name, appends ".enc" and calls
 * fileEncrypter.encryptFile. It reports the status string that call returns, and all the work
 * happens inside the constructor.
 */
public class AESEncrypter {

    public AESEncrypter( String p_encFilePath, String p_decFilePath ) {
        String fpath = p_encFilePath;
        String decpath = p_decFilePath;
        
        fileEncrypter encrypter = new fileEncrypter();
        if( fpath.equals("") ) {
            System.out.println("Please select the file to be encrypted");
            return;
        }
        
        String fileName = "";
        // Only the platform separator is searched for, so a bare file name with no directory part
        // is rejected below.
        int dirsepindex = fpath.lastIndexOf(java.io.File.separator);
        int extIndex = fpath.lastIndexOf(".");

        if( dirsepindex < 0 ) {
            System.out.println("Invalid path for encryted file");
            return;
        }
        
        // A dot counts as an extension only if it comes after the last separator, and a missing
        // dot gives -1, which is also below it. So /a.b/file keeps the name file, while
        // /data/report.txt becomes report.
        if( extIndex < dirsepindex ) {
          fileName = fpath.substring(dirsepindex+1);
        } else {
          fileName = fpath.substring(dirsepindex+1, extIndex);
        }

        System.out.println("Output FileName: "+fileName);
        
        // The output path is decpath/name.enc, so /data/report.txt with /out as the directory
        // gives /out/report.enc.
        String encFile = decpath + java.io.File.separator + fileName + ".enc";

        System.out.println("OUT :: "+encFile);

        // do encryption
        String status = encrypter.encryptFile(fpath, encFile);

        System.err.println("Status: "+status);

        if( status.equals("success") ) {
          String encMessage = "The File has been Encrypted and stored at the specified location ";
          System.out.println(encMessage);
        } else {
            // On failure encryptFile returns the exception's toString, which begins with the class
            // name. Comparing the first 29 characters against the FileNotFoundException class name
            // separates a missing path from other errors.
            if( status.substring(0,29).equalsIgnoreCase("java.io.FileNotFoundException") ) {
                System.out.println("The specified file/folder not found");
            } else {
                System.out.println("The file could not be encrypted");
            }
        }
    }

    public static void main( String args[] ) {
        try {

            String p_encFilePath = null;
            String p_decFilePath = null;
            int len = args.length;
            
            System.out.println("len "+len); //Get the array Size

            // The first argument is the file to encrypt and the second is the output directory;
            // any further arguments are ignored.
            for(int i=0;i<len;i++) //Read from the command line arguments
            {
                if(i == 0){
                    p_encFilePath = args[0];
                    System.out.println("p_encFilePath "+p_encFilePath);
                }else if(i == 1){
                    p_decFilePath = args[1];
                    System.out.println("p_decFilePath"+p_decFilePath);
                }
            }

            System.out.println("p_encFilePath : " +p_encFilePath);
            // A missing, blank or literal "null" second argument falls back to the input's
            // directory, so /data/report.txt gives /data.
            if( p_decFilePath == null || p_decFilePath.equals("null") || p_decFilePath.trim().length() == 0 ) {
                int index = p_encFilePath.lastIndexOf(java.io.File.separator);
                p_decFilePath = p_encFilePath.substring(0, index);
            }
            
            new AESEncrypter(p_encFilePath, p_decFilePath);
            System.out.println("p_decFilePath : " +p_decFilePath);
        } 
        catch (Exception ex) {
            System.out.println("IO error trying to read file!");
            ex.printStackTrace();
            return;
        }finally {
            // This runs after success and after a caught exception alike, so the process exits
            // with status 0 in both cases.
            System.exit(0);
        }
    }
    
}
