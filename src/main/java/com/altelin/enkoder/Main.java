package com.altelin.enkoder;

import javax.swing.JFrame;

public class Main
{
    /**
     * The private constructor keeps this class a holder for main.
     */
    private Main(){}
    public static void main( String args[] )
    {
        JFrame frame = new AppUI();
        frame.setTitle( "\"E\"-ddress encoder" );
        frame.setVisible( true );
    }
}
