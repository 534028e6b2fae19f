public class mudclient_hack extends mudclient
{

	public boolean autoFighting = false; // turns the auto-fight thread on/off
    public boolean autoLogin = false;
    public boolean sp = false;
    public int attackTarget = 0;
    public String username = null;
    public String password = null;
    public AutoFighter Auto = null;
    public AutoLogin autoLoginThread = null;
    
    public int nt=3;
    
    
    
    
    public static void main(String[] args)
    {
        new mudclient_hack();
    }

    public boolean inBadState()
    {
        return eh.i == 8 || eh.i == 9;
    }
    
    public int findNearestOfType(int type) {
    	
		int[] npcIDs = new int[vg];
    	int[] xs = new int [vg];
		int[] ys = new int [vg];
		int count = 0;
		
		double distance;
		double lowest = 9999999;
		int topID = -1;
		
		for (int i = 0; i < vg; i++)
		{
			if(Wc[i].g == type && Wc[i].i != 8 && Wc[i].i != 9 ) {
				xs[count] = (Wc[i].e - 64) / Ig;
				ys[count] = (Wc[i].f - 64) / Ig;
				npcIDs[count] = i;
				count++;
			}

		}
		

		
		
		for (int i = 0; i < count; i++)
		{
				
				if (Wc[npcIDs[i]].g == type ) {
					
					int dx = -Math.abs( fh ) + Math.abs( xs[i] );
					int dy = -Math.abs( gh ) + Math.abs( ys[i] );
					if (dx == 0 || dy == 0){
						dx = Math.abs( dx );
						dy = Math.abs( dy );
						int steps = dx + dy;
									
							if (steps < lowest){
								lowest = steps;
								topID = npcIDs[i];
							}
					}
					else {
						distance = Math.sqrt(dx * dx + dy * dy);
									
							if (distance < lowest){
								lowest = distance;
								topID = npcIDs[i];	
							}
					}
					
				}
		    }
		if (topID > -1 && topID < vg) {
			return topID;
		}
		
		return -1;

    }


    public void g(int i) {
        if(ne[i] == 715 || ne[i] == 2715)
        {	
            attackTarget = getTypeForSlot(uf[i]);
            chat("@gre@Br0kenBot: @red@You are now set to attack: " + nbi(attackTarget));
        	
        }
        super.g(i);
     }
    		
	public int getTypeForSlot(int i) {
		for (int h = 0; h < getObjectCount(); h++)
		{
			if (i == Wc[h].c) {
				return Wc[h].g;
			}
		}
		
		return 0;
	}

    public int getObjectCount(){
		return vg;
    }
	
    public String nbi(int i) {
    	   return e.Bb[i];
    }

    public void chat(String s) {
        b(s, 0);
    }
    
    
    public synchronized void ui(int i) {// sends the use-item packet for the given inventory slot
		X.a(241);
		X.f(i);
		X.c();
    } 

    public int li() {
    	return he;
    }

    public boolean sp() {
        return Ib;
    }
    
    public int ip(int i) { // item id in the given inventory slot
        return Zh[i];
    }

    public int ic() {// number of inventory items
        return Yh;
    }
    
    public int getFatiguePercent(){
    	return Ug*100/750;
    }
    
    public int findItemSlot(){
    	for(int i = 0; i < ic(); i++){
    		if(ip(i) == 1263){
    			return i;
    		}
    	}
    	return -1;
    }

    public synchronized boolean attackNpc(int npcID) {
		if (npcID > -1 && npcID < vg && xf <= 450)
		{
			a(fh, gh, (Wc[npcID].e - 64) / Ig, (Wc[npcID].f - 64) / Ig, true);
			X.a(220);
			X.f(Wc[npcID].c);
			X.c();
			return true;
		}
		return false;
	}    		
    
    public class AutoFighter implements Runnable{
    	
    	int WAIT = 250;
    	
    	AutoFighter(){
    		start();
    	}
    		
    	public void pausethread(int time){
    		
    		try { Thread.sleep(time);
    		}catch (InterruptedException ie) {}

    	}
        
		@Override
		public void run() {
			
			while (autoFighting && Auto == this) {
				if (!inBadState()) {
					if(attackNpc(findNearestOfType(attackTarget)))
					{
						pausethread(WAIT);
					}
					else { 
						pausethread(WAIT/5);
	
					}
					
				} else {
					pausethread(WAIT);	
				}

				if (!inBadState() && getFatiguePercent() > 95) {
					useItemIfFull();
				}
			}
		}
		
		public void useItemIfFull() {
			if(getFatiguePercent() > 95){
				if(findItemSlot() > -1){
					// Use the item
					ui(findItemSlot());
					//Wait for effect to start
			        int timeout = 0;
			        while(!sp()){
			            pausethread(500);
			            timeout++;

			            if(timeout > 10){
			                return;
			            }
			        }
			        
			        //While effect is in progress
			        while(sp()){
			            pausethread(500);
			            timeout++;

			            if(timeout > 240){
			                return;
			            }
			        }
			    }
			}
		}
    	
    }

    public static class AutoLogin extends Thread {
    	private final mudclient_hack owner;
    	AutoLogin(mudclient_hack owner) {
    		this.owner = owner;
    		owner.autoLoginThread = this;
    		start();
    	}
    	
    	public void pausethread(int time) {
    		
    		try { Thread.sleep(time);
    		}catch (InterruptedException ie) {}
    		
    	}
    	
        public void run() {
            while(owner.autoLogin && owner.autoLoginThread == this) {
                if(owner.li() != 0)
                {
                    pausethread(1000);
                    owner.a(owner.zh, owner.Ah, false);
                    pausethread(12000);
                    synchronized (owner) {
                    owner.X.a(134);
                    owner.X.d(1);
                    owner.X.c();
                    }
                }
                else
                {
                    pausethread(100);
                }
            }
        }
        
    }
    
    public synchronized void b(int i)
    {
        if(i == 1013)
        {
            autoLogin = !autoLogin;
            new AutoLogin(this);
            if(autoLogin)
            {
            	chat("@gre@Br0kenBot:@red@ AutoLogin enabled");
            }
            else
            {
            	chat("@gre@Br0kenBot:@red@ AutoLogin disabled");
            }
        }
        if(i == 1014)
        {
        	
            if(autoFighting == false)
            {
                autoFighting = true;
                chat("@gre@Br0kenBot:@red@ Autofighter started");
                
                Thread thread = new Thread(new Runnable(){

            		@Override
            		public  void run() {
            		  autoFighting = true;
            	      Auto = new AutoFighter();
            		  Auto.run();
            		  
            		}
            		
            	});
            	thread.start();
            }

        }
        if(i == 1015)
        {
            if(autoFighting == true)
            {
                autoFighting = false;
                chat("@gre@Br0kenBot:@red@ Autofighter stopped");
            }
        }
        if(i == 1016)
        {
            chat("@gre@Br0kenBot:@red@ Set on controlled");
            X.a(134);
            X.d(0);
            X.c();

        }
        if(i == 1017)
        {
            chat("@gre@Br0kenBot:@red@ Set on aggressive");
            X.a(134);
            X.d(1);
            X.c();
        }
        if(i == 1018)
        {
            chat("@gre@Br0kenBot:@red@ Set on accurate");
            X.a(134);
            X.d(2);
            X.c();
        }
        if(i == 1019)
        {
            chat("@gre@Br0kenBot:@red@ Set on defensive");
            X.a(134);
            X.d(3);
            X.c();
        }
        super.b(i);
    }
	
}
